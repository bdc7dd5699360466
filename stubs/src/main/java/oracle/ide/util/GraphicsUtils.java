// Stand-in for the host IDE: image loading helpers.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class GraphicsUtils {

    private GraphicsUtils() {
    }

    public static Icon createImageIcon(Image image) {
        return image == null ? null : new ImageIcon(image);
    }

    /** The image of a resource beside the anchor class; null if there is none. */
    public static Image loadFromResource(String name, Class<?> anchor) {
        URL url = anchor.getResource(name);
        return url == null ? null : new ImageIcon(url).getImage();
    }
}
