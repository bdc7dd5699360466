// Stand-in for the host IDE: the unbounded task flow of adfc-config.
package oracle.adfdt.controller.adfc.source.taskflow;

public class UnboundedTaskFlow extends TaskFlow {
}
