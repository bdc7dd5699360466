// Stand-in for the host IDE: an extension entry point the host initializes.
package oracle.ide;

public interface Addin {

    void initialize();
}
