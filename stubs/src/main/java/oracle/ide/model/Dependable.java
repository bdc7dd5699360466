// Stand-in for the host IDE: a dependency of a deployment profile.
package oracle.ide.model;

public interface Dependable {

    Object getSource();
}
