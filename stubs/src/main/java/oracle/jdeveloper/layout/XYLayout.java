// Stand-in for the host IDE: an absolute-position layout manager.
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

public class XYLayout implements LayoutManager2 {

    public XYLayout() {
    }

    public void addLayoutComponent(Component component, Object constraints) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void addLayoutComponent(String name, Component component) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void removeLayoutComponent(Component component) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Dimension preferredLayoutSize(Container parent) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Dimension minimumLayoutSize(Container parent) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public Dimension maximumLayoutSize(Container target) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public float getLayoutAlignmentX(Container target) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public float getLayoutAlignmentY(Container target) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void invalidateLayout(Container target) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public void layoutContainer(Container parent) {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}
