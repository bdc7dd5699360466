// Stand-in for the host IDE: a page path with its page definition usage.
package oracle.adfdt.model.objects;

public class PageMapEntry {

    public String getPath() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }

    public String getPageDefinitionId() {
        throw new UnsupportedOperationException("stand-in: not yet implemented");
    }
}
