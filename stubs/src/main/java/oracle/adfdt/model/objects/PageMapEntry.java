// Stand-in for the host IDE: a page path with its page definition usage.
package oracle.adfdt.model.objects;

public class PageMapEntry {

    private final String mPath;
    private final String mPageDefinitionId;

    public PageMapEntry(String path, String pageDefinitionId) {
        mPath = path;
        mPageDefinitionId = pageDefinitionId;
    }

    public String getPath() {
        return mPath;
    }

    public String getPageDefinitionId() {
        return mPageDefinitionId;
    }
}
