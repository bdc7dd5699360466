/*
 * Derives the names of events that JSP pages and task flows produce or consume from their page
 * definitions, then writes matching portlet metadata and, for consumers, wires the events back
 * into page definitions. Producer lists come from each page definition's getAllEvents result.
 * Consumer lists come from event-map entries, including entries in other application page
 * definitions whose consumer handlers target a task flow's page definition.
 * getTaskflowConsumerEvents fills a page-definition-to-fragment map, and
 * createPortletProcessingEvents later hands that map to autoWireEvents, which merges each fragment
 * into that page definition's event map under a transaction. The portlet metadata methods add
 * public render parameters, event definitions and event references to the PortletApp and
 * PortletType passed in.
 */
package oracle.adfdtinternal.model.portlet.portletize.util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.namespace.QName;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.controller.adfc.bindings.util.PageDefinitionUtils;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.Consumer;
import oracle.adfdt.model.objects.EventDefinition;
import oracle.adfdt.model.objects.EventEntry;
import oracle.adfdt.model.objects.EventMap;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageMap;
import oracle.adfdt.model.objects.PageMapEntry;
import oracle.adfdt.model.objects.Parameter;
import oracle.adfdt.model.objects.Producer;
import oracle.adfdt.model.util.PageDefinitionProviderUtil;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.portlet.portletize.PortletBridgeConstants;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util.ObjectFactoryUtil;
import oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.util.PortletAppUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.html.HtmlSourceNode;
import oracle.portlet.bridge.adf.lifecycle.ADFmPayloadWrapper;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionReferenceType;
import oracle.webcenter.portlet.dt.jaxb.meta.EventDefinitionType;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletApp;
import oracle.webcenter.portlet.dt.jaxb.meta.PortletType;
import oracle.webcenter.portlet.dt.jaxb.meta.PublicRenderParameterType;
import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLPrintDriver;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p/>
 * This class contains util APIs to compute events and manage events in WCPortlet metadata
 */
public class EventUtil
{
    /**
     * Source class name passed to every entering, exiting and logp call in this class.
     */
    private static final String CLASS_NAME = EventUtil.class.getName();


    // for parsing event-map xml:
    private static final String ELEMENT_NAME_EVENT_MAP = "event-map";
    /**
     * Together with the event-map root above, these are the element names of the fragment that
     * createEventMap builds and autoWireEvents reads back, nested as event, producer, consumer,
     * parameters, parameter.
     */
    private static final String ELEMENT_NAME_EVENT = "event";
    private static final String ELEMENT_NAME_PRODUCER = "producer";
    private static final String ELEMENT_NAME_CONSUMER = "consumer";
    private static final String ELEMENT_NAME_PARAMETERS = "parameters";
    private static final String ELEMENT_NAME_PARAMETER = "parameter";

    /**
     * Attribute names written by createEventMap; the event name and the parameter name use the
     * same attribute name string.
     */
    private static final String ATTR_NAME_EVENT_NAME = "name";
    private static final String ATTR_NAME_HANDLER = "handler";
    private static final String ATTR_NAME_HANDLE_CONDITION = "handleCondition";
    private static final String ATTR_NAME_REGION = "region";
    private static final String ATTR_NAME_PARAM_NAME = "name";
    private static final String ATTR_NAME_PARAM_VALUE = "value";

    // values for event-map xml:
    private static final String PRODUCER_NAME_ANY = "*";
    /**
     * Handle condition set on every consumer that autoWireEvents creates. findConsumer also uses
     * it as part of the key when it looks for a consumer already present; PRODUCER_NAME_ANY above
     * is the producer reference those consumers are filed under.
     */
    private static final String HANDLE_CONDITION_PORTLET_BRIDGE = "${ADFPortletBridge.bridgeRequest}";


    /**
     * Fully qualified class name used as the payload value type of every event definition created
     * by the two createPortlet...Events methods.
     */
    private static final String ADFM_EVENT_VALUE_TYPE = ADFmPayloadWrapper.class.getName();

    /**
     * Shared logger; most calls are guarded by isFinest, so the messages and argument arrays are
     * only built at that level.
     */
    private static ADFLogger sLogger = Util.getADFLogger();

    /**
     * This method gets a list of all events that are produced by the specified JSP
     * Meant to be used to compute auto-wiring list.
     * <br>
     * USAGE: The return list has names without the _adf_event_ prefix unless addPrefix is set.
     *
     * @param jsp
     * @param addPrefix
     * @return list of event names for events that are produced by the specified JSP
     */
    public static ArrayList<String> getJspProducerEvents(HtmlSourceNode jsp, boolean addPrefix)
    {
        // Resolves the JSP's page definition through an IDE context built on the node and collects
        // the name of every EventDefinition in every list that getAllEvents returns. An empty list
        // is returned when no page definition is found or getAllEvents returns null. Unlike the
        // consumer methods, this method does no duplicate check, so a name declared twice appears
        // twice.
        final String METHOD_NAME = "getJspProducerEvents";

        if (sLogger.isFinest()) {
            sLogger.entering(CLASS_NAME, METHOD_NAME, jsp.getShortLabel());
        }

        ArrayList<String> ret = new ArrayList<String>();
        Context ctx = Context.newIdeContext(jsp);
        PageDefinition pageDef =
            oracle.adfdtinternal.model.ide.managers.PageDefinitionManager.findPageDefinition(ctx);
        if (pageDef == null) {
            return ret;
        }
        // getAllEvents takes the page definition itself as its argument; each value of the
        // returned map is a list of EventDefinition objects, which the nested loops below flatten.
        Map events = pageDef.getAllEvents(pageDef);
        if (null == events) {
            return ret;
        }

        Iterator kvpair = events.entrySet().iterator();

        // Looping up to events.size() while advancing one iterator visits each entry exactly once,
        // the same as a plain entry-set loop.
        for (int i = 0; i < events.size(); i++) {
            Map.Entry entry = (Map.Entry) kvpair.next();
            List evLst = (List) entry.getValue();
            for (int j = 0; j < evLst.size(); j++) {
                EventDefinition ev = (EventDefinition) evLst.get(j);
                String eventName = ev.getEventName();
                // Null or empty names are skipped. With addPrefix set, the event init-param prefix
                // is prepended, so a name such as "deptSelected" becomes the prefix followed by
                // "deptSelected".
                if (eventName != null && eventName.length() > 0) {
                    String eventToAdd = null;
                    if (addPrefix) {
                        eventToAdd = PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX + eventName;
                    } else {
                        eventToAdd = eventName;
                    }
                    ret.add(eventToAdd);
                }
                if (sLogger.isFinest()) {
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Added adfm event [{0}]",
                                 new Object[] { eventName });
                }
            }
        }

        if (sLogger.isFinest()) {
            sLogger.exiting(CLASS_NAME, METHOD_NAME, ret);
        }
        return ret;
    }

    /**
     * This method gets a list of all events a specified JSP can consume.
     * Can be used to compute the list of auto-wired events.
     * <br>
     * USAGE: The return list has names without the _adf_event_ prefix unless addPrefix is set.
     *
     * @param jsp
     * @param addPrefix
     * @return list of consumer events for the specified JSP
     */
    public static ArrayList<String> getJspConsumerEvents(HtmlSourceNode jsp, boolean addPrefix)
    {
        // Only events listed in the JSP's own page-definition event map are reported, and
        // getEventsFromEventMap drops duplicate names.
        ArrayList<String> consumerEvents = new ArrayList<String>(10);
        Context ctx = Context.newIdeContext(jsp);
        PageDefinition pageDef =
            oracle.adfdtinternal.model.ide.managers.PageDefinitionManager.findPageDefinition(ctx);
        if (pageDef == null) {
            return consumerEvents;
        }
        getEventsFromEventMap(consumerEvents, pageDef.getEventMap());

        // addPrefixToEvents returns a new list, so a prefixed result is a different object from
        // consumerEvents; an empty list is returned as is.
        if (addPrefix && consumerEvents.size() > 0) {
            return (addPrefixToEvents(consumerEvents));
        } else {
            return consumerEvents;
        }
    }


    /**
     * This method gets a list of all events a specified Taskflow can produce
     * Meant to be used to compute auto-wiring list.
     * <br>
     * USAGE: The return list has names without the _adf_event_ prefix unless addPrefix is set.
     *
     * @param taskflow
     * @param adfcNode ; optional: if this value is null then the contained adfcNode is
     *                 used from taskflow's context
     * @param addPrefix
     * @return list of event names for events that are produced by the specified Taskflow
     */
    public static ArrayList<String> getTaskflowProducerEvents(TaskFlow taskflow, boolean addPrefix,
                                                              AdfcConfigNode adfcNode)
    {
        // Walks the elements collected from the task flow's activities, finds a page definition
        // for each one, and gathers the names of all events those page definitions declare through
        // getAllEvents. An element that is a View gets its page definition through the page-map
        // path of its page. Any other Activity is looked up by task flow id and activity id in a
        // config node. Elements with no page definition, or whose getAllEvents result is null, add
        // nothing.
        final String METHOD_NAME = "getTaskflowProducerEvents";

        if (sLogger.isFinest()) {
            sLogger.entering(CLASS_NAME, METHOD_NAME, taskflow.getId());
        }

        ArrayList<String> producerEvents = new ArrayList<String>(10);
        PageDefinition bindings = null;
        List<Object> activsAndViews = new ArrayList<Object>(20);
        // Activity lookups use the project of the task flow's XML context, while the View branch
        // below builds its context from the IDE's active project.
        Project project = taskflow.getXmlContext().getProject();
        List<Activity> activities = taskflow.getActivities();
        activsAndViews.addAll(activities);

        if (sLogger.isFinest()) {
            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                         "Number of views and activities = [{0}]",
                         new Object[] { activities.size() });
        }

        for (Iterator iter = activsAndViews.iterator(); iter.hasNext(); ) {
            Object obj = iter.next();
            // Reset for each element, so a page definition found for an earlier element is never
            // reused for an element whose lookup fails.
            bindings = null;
            if (obj instanceof View) {
                View view = (View) obj;
                if (sLogger.isFinest()) {
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                 "Processing view = [{0}]",
                                 new Object[] { view.getId() });
                }

                // A view without a page is skipped before any lookup is made.
                Page page = view.getPage();
                if (null == page) {
                    continue;
                }

                if (sLogger.isFinest()) {
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                 "Processing page with URL = [{0}], value = [{1}]",
                                 new Object[] { page.getURL(), page.getValue() });
                }

                // The view's page definition is resolved against the active project's design-time
                // context, with the page's value used as the page-map path.
                Context ctx = Context.newIdeContext(Ide.getActiveProject());
                ModelDesignTimeContext dtcontext = ContextFactory.create(ctx);
                List<String> fileList = new ArrayList<String>();
                fileList.add(page.getValue());

                Map pgDefs =
                    PageDefinitionProviderUtil.getInstance().findPageDefinitionAndUsageWithPageMapPath(dtcontext,
                                                                                                       fileList);
                // The returned map is keyed by page definition. Only the first key in the map's
                // iteration order is taken, and an empty map leaves bindings null.
                for (Iterator pgDefIter = pgDefs.keySet().iterator(); pgDefIter.hasNext(); ) {
                    bindings = (PageDefinition) pgDefIter.next();
                    break; // only the first entry is used
                }
            } else if (obj instanceof Activity) {
                Activity activity = (Activity) obj;
                if (sLogger.isFinest()) {
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                 "Processing activity = [{0}]",
                                 new Object[] { activity.getId() });
                }
                // A config node passed in takes precedence. Otherwise the task flow's own IDE
                // document is cast to AdfcConfigNode, and if that document is null the activity
                // gets no page definition.
                if (adfcNode != null) {
                    bindings =
                            PageDefinitionUtils.findPageDefinition(project, adfcNode, taskflow.getId(),
                                                                   activity.getId());
                    if (sLogger.isFinest()) {
                        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                     "AdfcConfigNode computed from parameter and pagedef obtained successfully");
                    }
                } else {
                    AdfcConfigNode adfcIdeNode =
                        (AdfcConfigNode) taskflow.getXmlContext().getIdeDocument();
                    if (null != adfcIdeNode) {
                        bindings =
                                PageDefinitionUtils.findPageDefinition(project, adfcIdeNode, taskflow.getId(),
                                                                       activity.getId());
                        if (sLogger.isFinest()) {
                            sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                         "AdfcConfigNode computed using XMLEF and pagedef obtained successfully");
                        }
                    }
                }
            } else {
                // Elements of any other type are logged at INFO and then skipped, because bindings
                // stays null.
                sLogger.logp(Level.INFO, CLASS_NAME, METHOD_NAME,
                             "Found an obj in the taskflow that is neither View nor Activity");
            }

            if (null == bindings) {
                continue;
            }

            Map events = bindings.getAllEvents(bindings);
            if (null == events) {
                continue;
            }

            Iterator kvpair = events.entrySet().iterator();
            // Same flattening as in getJspProducerEvents: every EventDefinition with a non-empty
            // name is added, optionally prefixed, with no duplicate check across elements.
            for (int i = 0; i < events.size(); i++) {
                Map.Entry entry = (Map.Entry) kvpair.next();
                List evLst = (List) entry.getValue();
                for (int j = 0; j < evLst.size(); j++) {
                    EventDefinition ev = (EventDefinition) evLst.get(j);
                    String eventName = ev.getEventName();
                    if (eventName != null && eventName.length() > 0) {
                        if (addPrefix) {
                            eventName = PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX + eventName;
                        }
                        producerEvents.add(eventName);
                    }
                    if (sLogger.isFinest()) {
                        sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Added event [{0}]",
                                     new Object[] { ev.getEventName() });
                    }
                }
            }
        }

        if (sLogger.isFinest()) {
            sLogger.exiting(CLASS_NAME, METHOD_NAME,
                            "Number of taskflow producer events = " + producerEvents.size());
        }

        return producerEvents;

    }

    /**
     * This method gets a list of all consuming events for the specified TaskFlow.
     * Can be used to compute the list of auto-wired events.
     * <br>
     * USAGE: The return list has names without the _adf_event_ prefix unless addPrefix is set.
     *
     * @param taskflow
     * @param addPrefix
     * @param taskflowConsumedEvents receives the generated event map for each taskflow page definition
     * @return list of event names that are consumed by the specified Taskflow
     */
    public static ArrayList<String> getTaskflowConsumerEvents(TaskFlow taskflow, boolean addPrefix,
                                                              HashMap<PageDefinition, XMLDocumentFragment> taskflowConsumedEvents)
    {

        // For each page definition of the task flow, gathers consumed events from two sources:
        // events in other application page definitions whose consumer handlers start with this
        // page definition's instance name and a dot, and events in the page definition's own event
        // map. For each page definition it also stores in taskflowConsumedEvents an event-map
        // fragment describing the matched external consumers, or null when none matched.
        // createPortletProcessingEvents later passes that map to autoWireEvents.
        ArrayList<String> consumerEvents = new ArrayList<String>(10);
        Context ctx = Context.newIdeContext(Ide.getActiveProject());
        ModelDesignTimeContext dtcontext = ContextFactory.create(ctx);
        // All page definitions reachable from the application page map. The task flow's own page
        // definitions are removed below, so only consumers declared elsewhere are searched.
        List<PageDefinition> appPageDefs = getAppPageDefs(dtcontext);

        List<PageDefinition> taskflowPageDefs = getTaskflowPageDefs(dtcontext, taskflow);


        // Remove the taskflow page definitions from the list of application page definitions
        appPageDefs.removeAll(taskflowPageDefs);

        for (PageDefinition taskflowPD : taskflowPageDefs) {
            // Find all events that can be consumed by the current page definition
            Map<String, Consumer> eventConsumers = new HashMap<String, Consumer>();
            // Events go into the shared consumerEvents list, so a name found for several page
            // definitions is listed once.
            getEventsFromPageDef(consumerEvents, eventConsumers, taskflowPD, appPageDefs);

            // Create an event map for all the events found for this page definition ...
            XMLDocumentFragment wrapperEventMap = createEventMap(eventConsumers);
            // createEventMap returns null when eventConsumers is empty, so the map can hold null
            // values; autoWireEvents skips those.
            taskflowConsumedEvents.put(taskflowPD, wrapperEventMap);

            // ... and add the events from the original event map
            getEventsFromEventMap(consumerEvents, taskflowPD.getEventMap());
        }

        // Same prefixing rule as in getJspConsumerEvents.
        if (addPrefix && consumerEvents.size() > 0) {
            return (addPrefixToEvents(consumerEvents));
        }

        return consumerEvents;

    }

    /**
     * This method creates necessary metadata for PortletApp and Portlet objects
     * in order to generate event-definition and published-event metadata elements
     *
     * @param events
     * @param portletApp
     * @param portlet
     */
    public static void createPortletPublishingEvents(ArrayList events,
                                                     PortletApp portletApp,
                                                     PortletType portlet) throws Exception
    {

        // For each distinct name in events, makes sure the PortletApp has a public render
        // parameter with that name. It also makes sure there is an event definition whose local
        // name is the name without the init-param prefix. It then records both on the portlet: the
        // name as a supported public render parameter and a reference to the event definition as a
        // supported publishing event. A null events list or a null portlet makes the method return
        // without changes. Existing parameters and event definitions are looked up and reused
        // rather than created twice.
        if (null == events || null == portlet) {
            return;
        }

        // Names already handled in this call; a name repeated in events is processed only once.
        ArrayList addedEvents = new ArrayList();

        {
            // process all public events
            if (events != null && events.size() > 0) {
                for (Iterator iter = events.iterator(); iter.hasNext(); ) {
                    String eventName = (String) iter.next();
                    if (!addedEvents.contains(eventName)) {
                        // check if public render param exists
                        PublicRenderParameterType currentParam =
                            PortletAppUtil.findPublicRenderParamType(portletApp.getValue(),
                                                                     eventName);

                        // The render parameter keeps the full name, prefix included, in the bridge
                        // parameter namespace; only the event QName below has the prefix removed.
                        QName qNameParam =
                            new QName(PortletBridgeConstants.BRIDGE_PORTLET_PARAM_NAMESPACE, eventName,
                                      PortletBridgeConstants.PUBLIC_RENDER_PARAM_NAMESPACE_PREFIX);
                        if (currentParam == null) {
                            PublicRenderParameterType publicParamType =
                                ObjectFactoryUtil.createPublicRenderParamType(qNameParam,
                                                                              eventName);
                            portletApp.getValue().getPublicRenderParameter().add(publicParamType);
                        }

                        // add supported public render parameter at portlet level 
                        portlet.getSupportedPublicRenderParameter().add(eventName);

                        String eventNamePortlet = null;
                        // Strips the init-param prefix when it is present, so the prefix followed
                        // by "orderChosen" gives the event local name "orderChosen"; a name
                        // without the prefix is used unchanged.
                        if (eventName.startsWith(PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX)) {
                            eventNamePortlet =
                                    eventName.substring(PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX.length());
                        } else {
                            eventNamePortlet = eventName;
                        }
                        QName qNameEvent =
                            new QName(PortletBridgeConstants.BRIDGE_PORTLET_EVENT_NAMESPACE,
                                      eventNamePortlet,
                                      PortletBridgeConstants.EVENT_NAMESPACE_PREFIX);
                        // An existing event definition with this QName is reused. Otherwise a new
                        // one is created with the payload wrapper value type and added to the
                        // application.
                        EventDefinitionType eventType =
                            PortletAppUtil.findPublicEventDefType(portletApp.getValue(),
                                                                  qNameEvent);
                        if (eventType == null) {
                            eventType =
                                    ObjectFactoryUtil.createEventDefType(qNameEvent, eventNamePortlet,
                                                                         ADFM_EVENT_VALUE_TYPE);
                            portletApp.getValue().getEventDefinition().add(eventType);
                        }
                        // The reference is built from the id and QName of the definition just
                        // found or added, so the portlet refers to a definition that is in the
                        // application's list.
                        EventDefinitionReferenceType eventRef =
                            ObjectFactoryUtil.createEventDefReferenceType(eventType.getId(),
                                                                          eventType.getQname());
                        portlet.getSupportedPublishingEvent().add(eventRef);

                        addedEvents.add(eventName);
                    }
                }
            }
        }
    }

    /**
     * This method creates necessary metadata for PortletApp and Portlet objects
     * in order to generate event-definition and processed-event metadata elements
     *
     * @param events
     * @param portletApp
     * @param portlet
     * @param consumedEvents
     * @throws Exception
     */
    public static void createPortletProcessingEvents(ArrayList<String> events,
                                                     PortletApp portletApp,
                                                     PortletType portlet,
                                                     HashMap<PageDefinition, XMLDocumentFragment> consumedEvents) throws Exception
    {

        // Like createPortletPublishingEvents, makes sure an event definition exists for each name,
        // with the prefix stripped, and adds a reference to it as a supported processing event.
        // Unlike that method, it creates no public render parameters. After the names are
        // processed, it calls autoWireEvents with consumedEvents, which writes the consumer
        // fragments into the page definitions' event maps. A null events list or a null portlet
        // returns before anything is written, including the auto-wiring.
        if (null == events || null == portlet) {
            return;
        }

        ArrayList<String> addedEvents = new ArrayList<String>();

        {
            // process all public events
            if (events != null && events.size() > 0) {
                for (Iterator iter = events.iterator(); iter.hasNext(); ) {
                    String eventName = (String) iter.next();
                    if (!addedEvents.contains(eventName)) {

                        String eventNamePortlet = null;
                        // Same prefix stripping as in the publishing method; the stripped name
                        // becomes the local part of the event QName.
                        if (eventName.startsWith(PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX)) {
                            eventNamePortlet =
                                    eventName.substring(PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX.length());
                        } else {
                            eventNamePortlet = eventName;
                        }
                        QName qNameEvent =
                            new QName(PortletBridgeConstants.BRIDGE_PORTLET_EVENT_NAMESPACE,
                                      eventNamePortlet,
                                      PortletBridgeConstants.EVENT_NAMESPACE_PREFIX);
                        EventDefinitionType eventType =
                            PortletAppUtil.findPublicEventDefType(portletApp.getValue(),
                                                                  qNameEvent);
                        if (eventType == null) {
                            eventType =
                                    ObjectFactoryUtil.createEventDefType(qNameEvent, eventNamePortlet,
                                                                         ADFM_EVENT_VALUE_TYPE);
                            portletApp.getValue().getEventDefinition().add(eventType);
                        }
                        EventDefinitionReferenceType eventRef =
                            ObjectFactoryUtil.createEventDefReferenceType(eventType.getId(),
                                                                          eventType.getQname());
                        portlet.getSupportedProcessingEvent().add(eventRef);

                        addedEvents.add(eventNamePortlet);
                    }
                }
            }

            // Runs even when events is empty, as long as events and portlet are non-null; a null
            // or empty consumedEvents makes it return at once.
            autoWireEvents(consumedEvents);
        }

    }

    /**
     * Adds to retEvents all the event names contained in the specified EventMap
     * that are not already in the list.
     *
     * @param retEvents
     * @param eventMap
     */
    private static void getEventsFromEventMap(List<String> retEvents, EventMap eventMap)
    {

        // A null map or a null event list leaves retEvents unchanged. Entries that are not
        // EventEntry instances are ignored, and names already present are not added again.
        if (eventMap == null || eventMap.getEvents() == null) {
            return;
        }

        List mapEvents = eventMap.getEvents();
        for (Object event : mapEvents) {
            if (event instanceof EventEntry) {
                EventEntry eventEntry = (EventEntry) event;
                String eventName = eventEntry.getEventName();

                // Do not add the event if it already exists
                if (retEvents.contains(eventName)) {
                    continue;
                }

                retEvents.add(eventName);
            }
        }
    }

    private static void getEventsFromPageDef(List<String> retEvents,
                                             Map<String, Consumer> eventConsumers,
                                             PageDefinition consumerPD,
                                             List<PageDefinition> pageDefs)
    {
        // Searches the event map of every page definition in pageDefs for consumers whose handler
        // belongs to consumerPD's instance; each match is recorded in both retEvents and
        // eventConsumers.
        for (PageDefinition pd : pageDefs) {
            String instanceName = consumerPD.getInstanceName();
            getEventsForConsumer(retEvents, eventConsumers, instanceName, pd.getEventMap());
        }
    }

    private static void getEventsForConsumer(List<String> retEvents,
                                             Map<String, Consumer> eventConsumers,
                                             String consumerName,
                                             EventMap eventMap)
    {

        // A null event map adds nothing.
        if (eventMap == null) {
            return;
        }

        List mapEvents = eventMap.getEvents();
        for (Object event : mapEvents) {
            if (event instanceof EventEntry) {
                EventEntry eventEntry = (EventEntry) event;
                addEvent(retEvents, eventConsumers, consumerName, eventEntry);
            }
        }
    }

    private static void addEvent(List<String> retEvents, Map<String, Consumer> eventConsumers,
                                 String consumerName, EventEntry eventEntry)
    {

        // For one event entry, checks the consumers of every producer for a handler that begins
        // with consumerName followed by a dot. The dot is required, so for consumerName "pd1" a
        // handler "pd1.onSelect" matches but "pd10.onSelect" does not.
        if ( eventEntry == null ) {
            return;
        }

        String eventName = eventEntry.getEventName();

        List producers = eventEntry.getProducers();
        if ( producers == null ) {
            return;
        }

        for ( int j = 0; j < producers.size(); j++ ) {
            Producer producer = (Producer) producers.get(j);
            List consumers = producer.getConsumers();
            if ( consumers != null ) {
                for ( int k = 0; k < consumers.size(); k++ ) {
                    Consumer consumer = (Consumer) consumers.get(k);
                    if ( consumer != null ) {
                        String handler = consumer.getHandler();
                        if ( handler != null && handler.startsWith(consumerName + ".") ) {
                            // Do not add the event if it already exists
                            if (!retEvents.contains(eventName)) {
                                retEvents.add(eventName);
                            }
                            // eventConsumers keeps one consumer per event name. When several
                            // consumers of the same event match, the last one visited replaces the
                            // earlier ones.
                            eventConsumers.put(eventName, consumer);
                        }
                    }
                }
            }
        }
    }

    /**
     * Add "_adf_event_" prefix to all elements in a list of event names
     *
     * @param events
     * @return A list of event names prefixed with the "_adf_event_" string
     */
    private static ArrayList<String> addPrefixToEvents(ArrayList<String> events)
    {

        // Returns a new list and leaves the input list unchanged.
        ArrayList<String> eventsWithPrefix = new ArrayList<String>(10);

        // The prefix is added to every name without first checking whether it is already there.
        for (String event: events) {
            eventsWithPrefix.add(PortletBridgeConstants.EVENT_INIT_PARAM_PREFIX + event);
        }

        return eventsWithPrefix;

    }

    /**
     * Creates an event-map fragment from the given event consumers.
     * Returns null if no event was added or on error.
     */
    private static XMLDocumentFragment createEventMap(Map<String, Consumer> eventConsumers)
    {

        // Builds a detached fragment with an event-map root in the bridge event namespace. For
        // each event in eventConsumers it adds an event element holding one producer with an empty
        // region, and one consumer carrying the consumer's region reference, handler, handle
        // condition and parameters. autoWireEvents later parses this fragment and reads the
        // consumer element's first child as its parameters element. Returns null when the map is
        // empty, and logs a warning and returns null when building throws.
        final String METHOD_NAME = "createEventMap";

        try {
            NodeFactory nodeFactory = new NodeFactory();

            XMLDocumentFragment document = nodeFactory.createDocumentFragment();
            Element rootElement =
                (Element) nodeFactory.createElementNS(ELEMENT_NAME_EVENT_MAP, PortletBridgeConstants.EVENT_NAMESPACE_PREFIX,
                                                      PortletBridgeConstants.BRIDGE_PORTLET_EVENT_NAMESPACE);
            // The root is attached first, so the child lookup below runs against the root's live
            // child list.
            document.appendChild(rootElement);

            // Build the event dependencies:
            for (String eventName : eventConsumers.keySet()) {
                Consumer consumer = eventConsumers.get(eventName);
                // Reuses an event element that already carries this name, so each name maps to one
                // event element under the root.
                Element eventElement =
                    findElementByAttrValue(rootElement.getChildNodes(), ATTR_NAME_EVENT_NAME,
                                           eventName);
                if (eventElement == null) {
                    eventElement = nodeFactory.createElement(ELEMENT_NAME_EVENT);
                    eventElement.setAttribute(ATTR_NAME_EVENT_NAME, eventName);
                    rootElement.appendChild(eventElement);
                }
                Element producerElement = nodeFactory.createElement(ELEMENT_NAME_PRODUCER);
                eventElement.appendChild(producerElement);
                // The producer region is left empty; autoWireEvents does not read it and files
                // every consumer under the "*" producer.
                producerElement.setAttribute(ATTR_NAME_REGION, "");

                Element consumerElement = nodeFactory.createElement(ELEMENT_NAME_CONSUMER);
                producerElement.appendChild(consumerElement);
                consumerElement.setAttribute(ATTR_NAME_REGION, consumer.getRef());
                consumerElement.setAttribute(ATTR_NAME_HANDLER, consumer.getHandler());
                    consumerElement.setAttribute(ATTR_NAME_HANDLE_CONDITION, consumer.getHandleCondition());

                // Add parameters for the specified consumer
                List<Parameter> parameters = consumer.getParameters();
                Element parametersElement = null;
                // The parameters element is created only when the consumer has parameters, so a
                // consumer element may have no children, in which case getParameterList returns
                // null.
                if (parameters.size() > 0) {
                    parametersElement = nodeFactory.createElement(ELEMENT_NAME_PARAMETERS);
                    consumerElement.appendChild(parametersElement);

                    for (Parameter param : parameters) {
                        Element paramElement = nodeFactory.createElement(ELEMENT_NAME_PARAMETER);
                        parametersElement.appendChild(paramElement);
                        paramElement.setAttribute(ATTR_NAME_PARAM_NAME, param.getParameterName());
                        paramElement.setAttribute(ATTR_NAME_PARAM_VALUE, param.getParameterValue());
                    }
                }
            }

            // No event elements means eventConsumers was empty; null tells the caller there is
            // nothing to wire.
            if ( rootElement.getChildNodes().getLength() == 0 ) {
                return null;
            }

            // The serialized XML is only built when FINEST logging is enabled.
            if (sLogger.isFinest()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                XMLPrintDriver printer = new XMLPrintDriver(out);
                printer.printElement((XMLElement) rootElement);
                StringBuffer xml = new StringBuffer(out.toString());
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Event map xml:\n {0}",
                             new Object[] { xml });
            }
            return document;
        } catch (Exception e) {
            // The exception is logged under a message key and not rethrown, so the caller gets
            // null, the same result as for an empty map.
            sLogger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                         "ERROR_CREATE_STRING_EVENT_MAP", e);
        }
        return null;
    }

    /**
     * Finds an element based on the values of one of its attributes.
     *
     * @param nodes     the nodes to search; non-Element nodes are skipped
     * @param attrName  the name of the Element's attribute that is matched
     * @param attrValue the value of the matched attribute
     * @return the matching element if found and null otherwise
     */
    private static Element findElementByAttrValue(NodeList nodes, String attrName, String attrValue)
    {
        // Returns the first Element among nodes whose attrName attribute equals attrValue.
        // Non-Element nodes are skipped, and a null or empty list gives null.
        if (nodes == null || nodes.getLength() == 0) {
            return null;
        }

        for (int j = 0; j < nodes.getLength(); j++) {
            Node node = nodes.item(j);
            if (node instanceof Element) {
                Element elem = (Element) node;
                String elemAttrValue = elem.getAttribute(attrName);
                // DOM getAttribute returns an empty string for a missing attribute, so an element
                // without the attribute compares as an empty value.
                if (elemAttrValue != null) {
                    if (elemAttrValue.equals(attrValue)) {
                        return elem;
                    }
                }
            }
        }
        return null;
    }

    /**
     * @param dtContext
     * @return list of all pagedef instances in the application
     */
    private static List<PageDefinition> getAppPageDefs(ModelDesignTimeContext dtContext)
    {
        // Collects the path of every page-map entry of the design-time application and resolves
        // all those paths to page definitions in one call; the ids are read only for logging. A
        // null application gives an empty list.
        final String METHOD_NAME = "getAppPageDefs";
        Application app = dtContext.getApplication();

        if (null == app) {
            return new ArrayList<PageDefinition>();
        }
        PageMap pm = app.getPageMap();
        List<String> paths = new ArrayList<String>(10);
        for (PageMapEntry pmEntry : pm.getEntries()) {
            String id = pmEntry.getPageDefinitionId();
            String path = pmEntry.getPath();
            paths.add(path);
            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                             "Found application pageDef with id = [{0}], path = [{1}]",
                             new Object[] { id, path });
            }
        }
        List<PageDefinition> pds =
            PageDefinitionProviderUtil.getInstance().findPageDefinitionWithPageMapPath(dtContext,
                                                                                       paths);
        for (int i = 0; i < pds.size(); i++) {
            PageDefinition pd = pds.get(i);
            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Added pageDef [{0}]",
                             new Object[] { pd });
            }
        }
        // getTaskflowConsumerEvents removes the task flow's page definitions from the list
        // returned here.
        return pds;

    }


    /**
     * @return List of pageDefs used by taskflow
     */

    private static List<PageDefinition> getTaskflowPageDefs(ModelDesignTimeContext dtContext,
                                                            TaskFlow taskflow)
    {
        // For each view of the task flow that has a page, resolves the page's value as a page-map
        // path and keeps the first page definition in the returned map. Views without a page or
        // without a resolvable page definition add nothing. The list is not deduplicated, so two
        // views that resolve to the same page definition add it twice.
        final String METHOD_NAME = "getTaskflowPageDefs";

        List<PageDefinition> pds = new ArrayList<PageDefinition>(10);
        PageDefinition pageDef;

        List views = taskflow.getViews();

        for (Iterator iter = views.iterator(); iter.hasNext(); ) {

            View view = (View) iter.next();

            Page page = view.getPage();
            if (null == page) {
                continue;
            }

            List<String> fileList = new ArrayList<String>();
            fileList.add(page.getValue());
            PageDefinitionProviderUtil util = PageDefinitionProviderUtil.getInstance();
            Map pgDefs = util.findPageDefinitionAndUsageWithPageMapPath(dtContext, fileList);

            pageDef = null;
            for (Iterator pgDefIter = pgDefs.keySet().iterator(); pgDefIter.hasNext(); ) {
                pageDef = (PageDefinition) pgDefIter.next();
                break; // only the first entry is used
            }

            if (null == pageDef) {
                continue; /* skip adding this page def */
            }
            pds.add(pageDef);
        }

        // The outer isFinest check skips the whole loop when FINEST logging is off.
        if (sLogger.isFinest()) {
            for (int i = 0; i < pds.size(); i++) {
                PageDefinition pd = pds.get(i);
                if (sLogger.isFinest()) {
                    sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                                 "Taskflow page Definition = [{0}]", new Object[] { pd });
                }
            }
        }

        return pds;
    }

    private static void autoWireEvents(Map<PageDefinition, XMLDocumentFragment> consumedEvents)
    {

        // For each page definition with a non-null fragment, runs a task on that page definition's
        // node that merges the fragment into its event map. Every consumer in the fragment is
        // filed under a producer with reference "*", with its handler stripped of the page
        // definition's instance-name prefix and with the portlet bridge handle condition. Before
        // adding a consumer, findConsumer looks for one with an empty region, the same handler and
        // that condition, and updates its parameters instead of adding a second consumer.
        if (consumedEvents == null || consumedEvents.size() == 0) {
            return;
        }

        for (PageDefinition pd : consumedEvents.keySet()) {
            // Final copy so the anonymous Task can refer to the page definition.
            final PageDefinition consumerPd = pd;
            XMLDocumentFragment eventsToAddElement = consumedEvents.get(pd);

            if (eventsToAddElement == null)
                continue;
            PageDefinitionNodeObject node = (PageDefinitionNodeObject) pd.getNodeObjectAsObject();
            // Start a transaction and add all the events to the event map
            Task task =
                new Task() {
                    public void run()
                    {
                        // Creates and attaches an empty event map first when the page definition
                        // has none, so the merge below always has a map to write to.
                        EventMap eventMap = getOrCreatePageDefEventMap(consumerPd);

                        // Get all events to be added ...
                        NodeList eventsToAdd = eventsToAddElement.getElementsByTagName(ELEMENT_NAME_EVENT);

                        // ... and iterate through them
                        for (int i = 0; i < eventsToAdd.getLength(); i++) {
                            Element eventToAdd = (Element) eventsToAdd.item(i);
                            String eventNameToAdd = eventToAdd.getAttribute(ATTR_NAME_EVENT_NAME);

                            // Now add the matching producers
                            NodeList eventProducersToAdd = eventToAdd.getChildNodes();
                            for (int n = 0; n < eventProducersToAdd.getLength(); n++) {
                                Node nodeProducerToAdd = eventProducersToAdd.item(n);
                                NodeList eventConsumersToAdd = nodeProducerToAdd.getChildNodes();

                                // A producer element with no consumer children is skipped.
                                if (eventConsumersToAdd == null ||
                                    eventConsumersToAdd.getLength() == 0) {
                                    continue;
                                }

                                // Now iterate through all consumer elements and add them to
                                // the current event-map
                                for (int p = 0; p < eventConsumersToAdd.getLength(); p++) {
                                    // The cast relies on the fragment shape from createEventMap,
                                    // where a producer element's children are only consumer
                                    // elements.
                                    Element consumerToAdd = (Element) eventConsumersToAdd.item(p);

                                    // Retrieve consumer parameters
                                    NodeList parametersToAdd = getParameterList(consumerToAdd);

                                    // Retrieve handler attribute and remove PD instance name prefix
                                    //
                                    //  Example: <consumerPdName>.<methodToInvoke>
                                    //
                                    //    becomes
                                    //
                                    //  <methodToInvoke>
                                    //
                                    String handlerToAdd = consumerToAdd.getAttribute(ATTR_NAME_HANDLER);
                                    // Strips the instance-name prefix from the handler, so
                                    // instance "pd1" with handler "pd1.onSelect" gives "onSelect";
                                    // a handler without that prefix is kept unchanged.
                                    String pdName = consumerPd.getInstanceName();
                                    if (handlerToAdd.startsWith(pdName + ".")) {
                                        handlerToAdd =
                                                handlerToAdd.substring((pdName + ".").length());
                                    }

                                    // Three cases follow: no entry for the event, an entry without
                                    // a "*" producer, and an entry with one. Only in the last case
                                    // can an existing consumer be reused.
                                    EventEntry eventEntry =
                                        eventMap.getEventObjectByName(eventNameToAdd);

                                    if (eventEntry == null) {
                                        // Could not find event in the original event-map.
                                        // Create a new Event, a new consumer, and the parameters
                                        EventEntry eventEntryNew =
                                            eventMap.createEventTypeObject(eventNameToAdd);
                                        Producer producer =
                                            eventEntryNew.createProducerTypeObject(PRODUCER_NAME_ANY);

                                        // Now add the consumer and its parameters to the producer
                                        createEventConsumer(producer, handlerToAdd,
                                                            HANDLE_CONDITION_PORTLET_BRIDGE,
                                                            parametersToAdd);
                                    } else {
                                        // Some dependencies found for the current event.
                                        // Find the right producer

                                        Producer producer = findProducer(eventEntry, PRODUCER_NAME_ANY);
                                        // findProducer matches on the producer reference, so a
                                        // producer with any other reference does not count here
                                        // and a new "*" producer is added beside it.
                                        if (producer == null) {
                                            // A matching producer could not be found. Create
                                            // a new producer and add the consumer and its parameters to it
                                            producer =
                                                    eventEntry.createProducerTypeObject(PRODUCER_NAME_ANY);

                                            createEventConsumer(producer, handlerToAdd,
                                                                HANDLE_CONDITION_PORTLET_BRIDGE,
                                                                parametersToAdd);
                                        } else {
                                            // Producer found. Check the consumer
                                            Consumer consumer =
                                                findConsumer(producer, "", handlerToAdd,
                                                             HANDLE_CONDITION_PORTLET_BRIDGE);
                                            // The search uses an empty region, the stripped
                                            // handler and the bridge handle condition;
                                            // areStringsEqual treats null and empty strings as
                                            // equal.
                                            if (consumer == null) {
                                                // Consumer not found. Add the consumer and
                                                // its parameters
                                                createEventConsumer(producer, handlerToAdd,
                                                                    HANDLE_CONDITION_PORTLET_BRIDGE,
                                                                    parametersToAdd);
                                            } else {
                                                // Consumer found. Reset its existing parameters
                                                // and add the new ones
                                                createConsumerParameters(consumer, parametersToAdd);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                };

            // Each page definition gets its own transaction, named "addEventMap", run by the
            // transaction manager of the page definition's node object.
            node.getTransactionManager().runTaskUnderTransaction("addEventMap", task);
        }
    }

    /**
     * Create a consumer and add it to the specified producer.
     */
    private static void createEventConsumer(Producer producer, String handler,
                                            String handleCondition, NodeList parameters)
    {
        // The new consumer is attached to producer, then receives the parameters through
        // createConsumerParameters, which does nothing for a null or empty list.
        Consumer consumer =
            producer.createConsumerTypeObject(null, handler, handleCondition);
        createConsumerParameters(consumer, parameters);
    }

    /**
     * Clear all existing consumer parameters and add the new ones
     */
    private static void createConsumerParameters(Consumer consumer, NodeList parameters)
    {
        final String METHOD_NAME = "createConsumerParameters";
        // A null or empty list returns before clearParameters, so an existing consumer keeps its
        // old parameters when the fragment has none for it.
        if (parameters == null || parameters.getLength() == 0) {
            return;
        }

        // First clear any existing consumer parameters
        consumer.clearParameters();

        // And now add the new parameters
        for (int t = 0; t < parameters.getLength(); t++) {
            // Each node is cast to Element; in fragments from createEventMap the parameters
            // element holds only parameter elements with name and value attributes.
            Element param = (Element) parameters.item(t);
            String name = param.getAttribute(ATTR_NAME_PARAM_NAME);
            String value = param.getAttribute(ATTR_NAME_PARAM_VALUE);

            consumer.addParameter(name, value);

            if (sLogger.isFinest()) {
                sLogger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
                             "Added parameter, name = [{0}], value = [{1}]",
                             new Object[] { name, value });
            }
        }

    }

    /**
     * Given a consumer return its parameters in a NodeList
     */
    private static NodeList getParameterList(Element elementConsumer)
    {
        // Only the children of the consumer's first child node are taken
        // as its parameters.
        NodeList elementParameters = elementConsumer.getChildNodes();
        // Returns the children of the consumer's first child, which in createEventMap fragments is
        // the parameters element, or null when the consumer has no children.
        NodeList elementParameterList = null;
        if (elementParameters != null && elementParameters.getLength() > 0) {
            elementParameterList = elementParameters.item(0).getChildNodes();
        }

        return elementParameterList;
    }

    /**
     * From an eventEntry find the producer based on the specified region
     */
    private static Producer findProducer(EventEntry eventEntry, String producerName)
    {
        // Returns the first producer whose reference equals producerName, or null when the entry
        // has no producers or none matches; a null reference never matches.
        List producers = eventEntry.getProducers();
        if (producers == null || producers.size() == 0) {
            return null;
        }

        Producer producer = null;

        for (int j = 0; j < producers.size(); j++) {
            Producer currentProducer = (Producer) producers.get(j);

            String regionRef = currentProducer.getRef();
            if (regionRef != null && regionRef.equals(producerName)) {
                producer = currentProducer;
                break;
            }
        }

        return producer;
    }

    /**
     * From a producer find the consumer based on specified input
     */
    private static Consumer findConsumer(Producer producer, String region, String handler,
                                         String handleCondition)
    {
        // Returns the first consumer whose region, handler and handle condition all match through
        // areStringsEqual, checking each field only while the earlier ones matched, or null when
        // none does.
        List consumers = producer.getConsumers();
        if (consumers == null || consumers.size() == 0) {
            return null;
        }

        Consumer consumer = null;

        for (int m = 0; m < consumers.size(); m++) {
            Consumer currentConsumer = (Consumer) consumers.get(m);
            String currentRegion = currentConsumer.getRef();
            String currentHandler = currentConsumer.getHandler();
            String currentHandleCondition = currentConsumer.getHandleCondition();
            boolean match = areStringsEqual(currentRegion, region);
            if (match) {
                match = areStringsEqual(currentHandler, handler);
            }
            if (match) {
                match = areStringsEqual(currentHandleCondition, handleCondition);
            }

            if (match) {
                consumer = currentConsumer;
                break;
            }
        }

        return consumer;
    }

    /**
     * Return true if both strings are equal or both are null/empty, and false otherwise
     */
    private static boolean areStringsEqual(String str1, String str2)
    {
        // Null and empty count as the same value: ("", null) gives true, ("a", "a") gives true,
        // and ("a", null) gives false.
        boolean match =
            (str1 == null || str1.equals("")) && (str2 == null || str2.equals(""));
        if (match) {
            return true;
        }
        match = (str1 != null && str2 != null && str1.equals(str2));
        return match;
    }

    private static EventMap getOrCreatePageDefEventMap(PageDefinition pd)
    {
        // When the page definition has no event map, creates one, adds it with internalAddEventMap
        // and reads it back, so the map returned is the one the page definition holds.
        EventMap eventMap = pd.getEventMap();
        if (null == eventMap) {
            EventMap eventMapNew = new EventMap();
            pd.internalAddEventMap(eventMapNew);
            eventMap = pd.getEventMap();
        }
        return eventMap;
    }
}
