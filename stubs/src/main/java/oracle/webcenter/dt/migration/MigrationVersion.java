// Stand-in for the host IDE: well-known migration versions.
package oracle.webcenter.dt.migration;

import oracle.ide.util.VersionNumber;

public final class MigrationVersion {

    public static final VersionNumber PRODUCTION_11111 = new VersionNumber("11.1.1.1.0");

    private MigrationVersion() {
    }
}
