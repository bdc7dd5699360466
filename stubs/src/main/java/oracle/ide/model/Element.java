// Stand-in for the host IDE: anything that can be selected in the IDE.
package oracle.ide.model;

public interface Element {
}
