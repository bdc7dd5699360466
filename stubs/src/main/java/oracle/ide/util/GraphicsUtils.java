// Stand-in for the host IDE: image loading helpers.
package oracle.ide.util;

import java.awt.Image;
import javax.swing.Icon;

public final class GraphicsUtils {

    private GraphicsUtils() {
    }

    public static Icon createImageIcon(Image image) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public static Image loadFromResource(String name, Class<?> anchor) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}
