// Stand-in for the host IDE: an absolute-position layout manager.
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Places each component at its XYConstraints position inside the container's insets, or at the
 * origin with its preferred size when it was added without XYConstraints; the minimum size equals
 * the preferred size, and the maximum size is unbounded.
 */
public class XYLayout implements LayoutManager2 {

    private final Map<Component, XYConstraints> mConstraints =
        new HashMap<Component, XYConstraints>();

    public XYLayout() {
    }

    public void addLayoutComponent(Component component, Object constraints) {
        if (constraints instanceof XYConstraints) {
            mConstraints.put(component, (XYConstraints)constraints);
        }
    }

    public void addLayoutComponent(String name, Component component) {
    }

    public void removeLayoutComponent(Component component) {
        mConstraints.remove(component);
    }

    /** Room for every component at its place; sizes of 0 or less mean the preferred size. */
    public Dimension preferredLayoutSize(Container parent) {
        int width = 0;
        int height = 0;
        for (Component component : parent.getComponents()) {
            if (component.isVisible()) {
                Rectangle bounds = bounds(component);
                width = Math.max(width, bounds.x + bounds.width);
                height = Math.max(height, bounds.y + bounds.height);
            }
        }
        Insets insets = parent.getInsets();
        return new Dimension(width + insets.left + insets.right,
                             height + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        for (Component component : parent.getComponents()) {
            Rectangle bounds = bounds(component);
            component.setBounds(insets.left + bounds.x, insets.top + bounds.y, bounds.width,
                                bounds.height);
        }
    }

    private Rectangle bounds(Component component) {
        XYConstraints c = mConstraints.get(component);
        Dimension preferred = component.getPreferredSize();
        if (c == null) {
            return new Rectangle(0, 0, preferred.width, preferred.height);
        }
        return new Rectangle(c.getX(), c.getY(),
                             c.getWidth() > 0 ? c.getWidth() : preferred.width,
                             c.getHeight() > 0 ? c.getHeight() : preferred.height);
    }
}
