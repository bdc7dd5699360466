// Stand-in for the host IDE: makes the binding design-time context of an IDE context.
package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.ide.Context;

public final class ContextFactory {

    private ContextFactory() {
    }

    /** The binding context of the context's project. */
    public static ModelDesignTimeContext create(Context context) {
        return new ModelDesignTimeContext(context.getProject());
    }
}
