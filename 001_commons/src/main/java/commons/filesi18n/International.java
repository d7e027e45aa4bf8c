/*
 * Keeps one shared set of localized text bundles and returns single strings from them by fixed
 * keys. getInstance builds the only instance, which starts in the en_US locale and loads just the
 * idiom and principal label bundles. setLocale then stores the chosen locale and, through
 * readAllFiles, loads every bundle for it. Each getter reads one bundle field and looks up one
 * key, so a getter fails until the bundle behind it has been loaded. Four bundles sit in static
 * fields and several of their getters are static, but those fields are filled only by the instance
 * method readAllFiles, so they depend on the same call order.
 */
package commons.filesi18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Several keys appear in more than one bundle, such as menu1, buttonConfirm, labelRetailer and
 * labelDelayCost. Each getter is tied to exactly one bundle field, so moving a getter to another
 * group, or pointing it at another field, changes which file its text comes from even when the key
 * stays the same.
 */
public class International {
	
	/**
	 * Set once by getInstance while the class lock is held and never cleared, so every caller
	 * after the first receives this same object and shares its locale and bundles.
	 */
	private static International international = null;
	
	private String language = null;
	private String country = null;
	
	/**
	 * Each path below is a base name passed to ResourceBundle.getBundle, which adds locale
	 * suffixes to it and looks the result up on the class path. With a French locale, for example,
	 * this one is first tried as commons/filesi18n/files/labels_all_S_fr_FR, then as ..._fr. A
	 * file renamed on disk must be renamed here as well, or loading fails.
	 */
	private String pathLabelsAll = "commons/filesi18n/files/labels_all_S";
	/**
	 * The letters after the last underscore belong to the base name, not to a locale. getBundle
	 * only appends locale parts after them, so a Portuguese file for this bundle would be
	 * labels_choosingMonitoringGame_PM_pt.
	 */
	private String pathLabelsChoosingMonitoring = "commons/filesi18n/files/labels_choosingMonitoringGame_PM";
	private String pathLabelsCommunication = "commons/filesi18n/files/labels_communication_PMS";
	private String pathLabelsConfiguringDemand = "commons/filesi18n/files/labels_configuringDemand_M";
	private String pathLabelsGameTree = "commons/filesi18n/files/labels_gameTree_PM";
	/**
	 * Field initializers such as this one run before the constructor body, so readIdiomFile,
	 * called from the constructor, already sees this path and the principal labels path.
	 */
	private String pathLabelsIdiom = "commons/filesi18n/files/labels_idiom_PMS";
	private String pathLabelsIndividualDemand = "commons/filesi18n/files/labels_individualDemand_P";
	private String pathLabelsItemsGraphs = "commons/filesi18n/files/labels_itemsGraphs_PM";
	private String pathLabelsPrincipal = "commons/filesi18n/files/labels_principal_PM";
	private String pathLabelsRunningGame = "commons/filesi18n/files/labels_runningGame_P";
	private String pathLabelsVisualizingGraphs = "commons/filesi18n/files/labels_visualizingGraphs_PM";
	
	/**
	 * Message base names follow the same rules as the label ones. Each is paired with exactly one
	 * bundle field further down and is read only inside readAllFiles, so a message bundle cannot
	 * be loaded on its own.
	 */
	private String pathMessagesChoosingGame = "commons/filesi18n/files/messages_choosingGame_P";
	private String pathMessagesCommunication = "commons/filesi18n/files/messages_communication_PM";
	private String pathMessagesConfigureIpPort = "commons/filesi18n/files/messages_configureIpPort_S";
	private String pathMessagesCreatingGame = "commons/filesi18n/files/messages_creatingGame_M";
	private String pathMessagesDemand = "commons/filesi18n/files/messages_demand_M";
	/**
	 * Loaded into resourceMessagesGraphsAndReport by readAllFiles; the field name, this path name
	 * and the file name are not spelled alike, so follow the assignment rather than the names when
	 * tracing it.
	 */
	private String pathMessagesGraphsAndReports = "commons/filesi18n/files/messages_graphsAndReport_PM";
	private String pathMessagesHelpError = "commons/filesi18n/files/messages_helpError_PMS";
	private String pathMessagesLoadGame = "commons/filesi18n/files/messages_loadGame_M";
	private String pathMessagesMonitoringGames = "commons/filesi18n/files/messages_monitoringGames_M";
	private String pathMessagesPassword = "commons/filesi18n/files/messages_password_PMS";
	private String pathMessagesPrincipal = "commons/filesi18n/files/messages_principal_S";
	private String pathMessagesRunningGame = "commons/filesi18n/files/messages_runningGame_P";
	private String pathMessagesTitleBoxSound = "commons/filesi18n/files/messages_titleBoxSound_PMS";
	
	/**
	 * Locale that every getBundle call uses. The constructor sets it to en_US before any bundle is
	 * read, and only setLocale replaces it afterwards.
	 */
	private Locale locale = null;
	
	/**
	* Label bundles.
	*/
	private static ResourceBundle resourceLabelsAll = null;
	/**
	 * Every bundle field starts null. Apart from the idiom and principal label bundles, which the
	 * constructor fills, each stays null until readAllFiles runs, and any getter that reads a null
	 * field throws NullPointerException.
	 */
	private ResourceBundle resourceLabelsChoosingMonitoring = null;
	private ResourceBundle resourceLabelsCommunication = null;
	private ResourceBundle resourceLabelsConfiguringDemand = null;
	private ResourceBundle resourceLabelsGameTree = null;
	/**
	 * Loaded twice over the object's life: first by the constructor in en_US, then again by
	 * readAllFiles in whatever locale setLocale received.
	 */
	private ResourceBundle resourceLabelsIdiom = null;
	private ResourceBundle resourceLabelsIndividualDemand = null;
	private ResourceBundle resourceLabelsItemsGraphs = null;
	/**
	 * Same lifecycle as the idiom labels: available right after construction in en_US and replaced
	 * when readAllFiles runs for a new locale.
	 */
	private ResourceBundle resourceLabelsPrincipal = null;
	private ResourceBundle resourceLabelsRunningGame = null;
	private ResourceBundle resourceLabelsVisualizingGraphs = null;
	
	/**
	* Message bundles.
	*/
	private ResourceBundle resourceMessagesChoosingGame = null;	
	/**
	 * Like the labels above, the message bundles are all filled only by readAllFiles, so none of
	 * their getters work between construction and the first setLocale call.
	 */
	private ResourceBundle resourceMessagesCommunication = null;
	private ResourceBundle resourceMessagesConfigureIpPort = null;
	private ResourceBundle resourceMessagesCreatingGame = null;
	private ResourceBundle resourceMessagesDemand = null;
	private ResourceBundle resourceMessagesGraphsAndReport = null;
	private ResourceBundle resourceMessagesHelpError = null;
	private ResourceBundle resourceMessagesLoadGame = null;
	/**
	 * Static, yet every getter for it is an instance method. Because the field belongs to the
	 * class, each readAllFiles call refills it for all users.
	 */
	private static ResourceBundle resourceMessagesMonitoringGames = null;
	private ResourceBundle resourceMessagesPassword = null;
	/**
	 * Static so that most of its getters can be static and callable without a reference to the
	 * instance. The field is still null until readAllFiles has run at least once.
	 */
	private static ResourceBundle resourceMessagesPrincipal = null;
	private ResourceBundle resourceMessagesRunningGame = null;
	
	/**
	 * Static, and read only by static getters, so any code can reach these texts through the class
	 * name; they work only after readAllFiles has run.
	 */
	private static ResourceBundle resourceMessagesTitleBoxSound = null;
	
	/**
	 * Synchronized on the class so that two threads making the first call at the same time cannot
	 * build two instances. Later calls return the existing object whatever user string they pass,
	 * so only the first caller's argument ever reaches the constructor.
	 */
	public static synchronized International getInstance(String user) {
		// The null check runs inside the synchronized method, so it needs no volatile field or
		// second check; every call pays for taking the lock.
		if (international == null)
			international = new International(user) ;
		return international ;
	}

	/**
	 * Private, so the only way to get an instance is through getInstance.
	 */
	private International(String user) {
		// en_US is the starting locale. getBundle tries labels_idiom_PMS_en_US, then
		// labels_idiom_PMS_en, then the candidates for the JVM default locale, and finally the
		// bare base name. If no candidate exists, it throws MissingResourceException and
		// construction fails.
		locale = new Locale("en", "US");
		// Only two bundles are read here. Getters that use any other bundle need setLocale, or a
		// direct readAllFiles call, to have run first.
		readIdiomFile();
	}

	/**
	 * The locale is stored before the reload so that readAllFiles builds every bundle for it. A
	 * null argument makes the first getBundle call throw NullPointerException after the field has
	 * already been replaced.
	 */
	public void setLocale(Locale l) {
		locale = l;
		// Strings returned before this call are plain String values and do not change. Callers
		// must call the getters again to get text in the new language.
		readAllFiles();
	}
	
	/**
	 * Loads only the bundles needed before a language is chosen.
	 */
	public void readIdiomFile() {
		// Reads the current locale field, so calling this method again after setLocale reloads
		// these two bundles in the new language rather than in en_US.
		resourceLabelsIdiom = ResourceBundle.getBundle(pathLabelsIdiom, locale);
		// The principal labels are loaded together with the idiom labels so that window titles and
		// main-screen texts are available before the full load.
		resourceLabelsPrincipal = ResourceBundle.getBundle(pathLabelsPrincipal, locale);
	}
	
	/**
	 * Assigns the bundles one after another. If any getBundle call throws
	 * MissingResourceException, the fields after it keep their earlier value, which is null on the
	 * first run, while those before it already hold the new locale's bundles.
	 */
	public void readAllFiles() {
		//Read label and message files.
		resourceMessagesTitleBoxSound = ResourceBundle.getBundle(pathMessagesTitleBoxSound, locale);
		// resourceLabelsAll is static, and the static getLaAll getters read it. They throw
		// NullPointerException until this line has run at least once on the instance.
		resourceLabelsAll = ResourceBundle.getBundle(pathLabelsAll, locale);
		// Like the other static fields assigned here, this one is shared by the class, so an
		// instance method is what makes the static getters usable.
		resourceMessagesConfigureIpPort = ResourceBundle.getBundle(pathMessagesConfigureIpPort, locale);
		resourceMessagesPassword = ResourceBundle.getBundle(pathMessagesPassword, locale);
		// Fills the static field used by the static getMePrincipal getters.
		resourceMessagesPrincipal = ResourceBundle.getBundle(pathMessagesPrincipal, locale);
		resourceLabelsChoosingMonitoring = ResourceBundle.getBundle(pathLabelsChoosingMonitoring, locale);
		resourceLabelsCommunication = ResourceBundle.getBundle(pathLabelsCommunication, locale);
		resourceLabelsGameTree = ResourceBundle.getBundle(pathLabelsGameTree, locale);
		// The idiom and principal labels are loaded again here, replacing the en_US copies that
		// the constructor read.
		resourceLabelsIdiom = ResourceBundle.getBundle(pathLabelsIdiom, locale);
		resourceLabelsItemsGraphs = ResourceBundle.getBundle(pathLabelsItemsGraphs, locale);
		resourceLabelsPrincipal = ResourceBundle.getBundle(pathLabelsPrincipal, locale);
		resourceLabelsVisualizingGraphs = ResourceBundle.getBundle(pathLabelsVisualizingGraphs, locale);
		
		// ResourceBundle caches loaded bundles by base name and locale, so switching back to a
		// locale used earlier normally returns cached bundles instead of reading the files again.
		resourceMessagesCommunication = ResourceBundle.getBundle(pathMessagesCommunication,	locale);
		resourceMessagesGraphsAndReport = ResourceBundle.getBundle(pathMessagesGraphsAndReports,locale);
		resourceMessagesHelpError = ResourceBundle.getBundle(pathMessagesHelpError, locale);
		// The assignments do not depend on each other and can be reordered or regrouped, but any
		// exception still leaves the fields after it unassigned.
		resourceLabelsConfiguringDemand = ResourceBundle.getBundle(pathLabelsConfiguringDemand, locale);
		resourceMessagesCreatingGame = ResourceBundle.getBundle(pathMessagesCreatingGame, locale);
		resourceMessagesDemand = ResourceBundle.getBundle(pathMessagesDemand, locale);
		resourceMessagesLoadGame = ResourceBundle.getBundle(pathMessagesLoadGame, locale);
		// Static field assigned from an instance method; its instance getters see the new bundle
		// as soon as this line runs.
		resourceMessagesMonitoringGames = ResourceBundle.getBundle(pathMessagesMonitoringGames, locale);
		resourceLabelsIndividualDemand = ResourceBundle.getBundle(pathLabelsIndividualDemand, locale);
		resourceLabelsRunningGame = ResourceBundle.getBundle(pathLabelsRunningGame, locale);
		resourceMessagesChoosingGame = ResourceBundle.getBundle(pathMessagesChoosingGame, locale);
		// This is the last assignment, so only once it completes do all getters return text from
		// the same locale.
		resourceMessagesRunningGame = ResourceBundle.getBundle(pathMessagesRunningGame, locale);
	}
	
	/*Getters of labels from file labels_all_S.*/
	
	public String getLaAll_titlePrincipalWindow(){return resourceLabelsAll.getString("titlePrincipalWindow");}
	
	/**
	 * The static getters read the static resourceLabelsAll, so they need no instance but do need
	 * readAllFiles to have run. getString searches the bundle and then its parents, for example
	 * labels_all_S_fr and then labels_all_S, and throws MissingResourceException only if no bundle
	 * in that chain has the key.
	 */
	public static String getLaAll_menu1(){return resourceLabelsAll.getString("menu1");}
	
	public static String getLaAll_menu1a(){return resourceLabelsAll.getString("menu1a");}
	
	public static String getLaAll_menu1b(){return resourceLabelsAll.getString("menu1b");}
	
	public static String getLaAll_menu1c(){return resourceLabelsAll.getString("menu1c");}
	
	/**
	 * Instance and static getters in this group read the same static field, so either kind returns
	 * the same text for a given key.
	 */
	public String getLaAll_buttonStart(){return resourceLabelsAll.getString("buttonStart");}
	
	public String getLaAll_buttonStop(){return resourceLabelsAll.getString("buttonStop");}
	
	public String getLaAll_buttonClear(){return resourceLabelsAll.getString("buttonClear");}
	
	/**
	 * These message keys sit in the labels_all_S bundle, not in a messages file, and are loaded
	 * with the other labels.
	 */
	public String getLaAll_messageSending(){return resourceLabelsAll.getString("messageSending");}
	
	public String getLaAll_messageStop(){return resourceLabelsAll.getString("messageStop");}
	
	public String getLaAll_messageRun(){return resourceLabelsAll.getString("messageRun");}
	
	public String getLaAll_messageNotRun(){return resourceLabelsAll.getString("messageNotRun");}
	
	/**
	 * The static message getters share the static field and its precondition: readAllFiles must
	 * have run at least once.
	 */
	public static String getLaAll_messageIP(){return resourceLabelsAll.getString("messageIP");}
	
	public static String getLaAll_messageSuccess(){return resourceLabelsAll.getString("messageSuccess");}
	
	public static String getLaAll_messageFault(){return resourceLabelsAll.getString("messageFault");}
	
	/*Getters of labels from file labels_choosingMonitoringGame_PM.*/
	
	public String getLaChoosingMonitoring_titleWindow(){return resourceLabelsChoosingMonitoring.getString("titleWindow");}
	
	/**
	 * menu1 also exists in labels_all_S, labels_principal_PM and other files. This getter always
	 * reads the choosingMonitoring bundle, so its text may differ from the others.
	 */
	public String getLaChoosingMonitoring_menu1(){return resourceLabelsChoosingMonitoring.getString("menu1");}
	
	public String getLaChoosingMonitoring_menu1a(){return resourceLabelsChoosingMonitoring.getString("menu1a");}
	
	public String getLaChoosingMonitoring_menu2(){return resourceLabelsChoosingMonitoring.getString("menu2");}
	
	public String getLaChoosingMonitoring_menu2a(){return resourceLabelsChoosingMonitoring.getString("menu2a");}
	
	public String getLaChoosingMonitoring_menu2b(){return resourceLabelsChoosingMonitoring.getString("menu2b");}
	
	public String getLaChoosingMonitoring_createGameLabel(){return resourceLabelsChoosingMonitoring.getString("createGameLabel");}
	
	/**
	 * listGames_P and listGames_M are separate keys in the same file, and this class returns each
	 * as stored; which one a screen uses is left to the caller.
	 */
	public String getLaChoosingMonitoring_listGames_P(){return resourceLabelsChoosingMonitoring.getString("listGames_P");}
	
	public String getLaChoosingMonitoring_listGames_M(){return resourceLabelsChoosingMonitoring.getString("listGames_M");}
	
	public String getLaChoosingMonitoring_labelLoadGame(){return resourceLabelsChoosingMonitoring.getString("labelLoadGame");}
	
	public String getLaChoosingMonitoring_buttonRefreshList(){return resourceLabelsChoosingMonitoring.getString("buttonRefreshList");}
	
	public String getLaChoosingMonitoring_buttonExitGame(){return resourceLabelsChoosingMonitoring.getString("buttonExitGame");}
	
	/**
	 * The button captions in this group come from the bundle loaded by readAllFiles, so a window
	 * built before setLocale cannot read them.
	 */
	public String getLaChoosingMonitoring_buttonGameTree(){return resourceLabelsChoosingMonitoring.getString("buttonGameTree");}
	
	public String getLaChoosingMonitoring_buttonMountTree(){return resourceLabelsChoosingMonitoring.getString("buttonMountTree");}
	
	public String getLaChoosingMonitoring_buttonDemand(){return resourceLabelsChoosingMonitoring.getString("buttonDemand");}
	
	public String getLaChoosingMonitoring_buttonLoadGame(){return resourceLabelsChoosingMonitoring.getString("buttonLoadGame");}
	
	public String getLaChoosingMonitoring_buttonCostPlayers(){return resourceLabelsChoosingMonitoring.getString("buttonCostPlayers");}
	
	public String getLaChoosingMonitoring_buttonVisualizeChain(){return resourceLabelsChoosingMonitoring.getString("buttonVisualizeChain");}
	
	public String getLaChoosingMonitoring_buttonVisualizeGraphs(){return resourceLabelsChoosingMonitoring.getString("buttonVisualizeGraphs");}
	
	public String getLaChoosingMonitoring_buttonCreateReport(){return resourceLabelsChoosingMonitoring.getString("buttonCreateReport");}
	
	public String getLaChoosingMonitoring_buttonRemoveGame(){return resourceLabelsChoosingMonitoring.getString("buttonRemoveGame");}
	
	/**
	 * Numbered keys such as informationLabel1 and informationLabel2 are independent entries; this
	 * class never joins them.
	 */
	public String getLaChoosingMonitoring_informationLabel1(){return resourceLabelsChoosingMonitoring.getString("informationLabel1");}
	
	public String getLaChoosingMonitoring_informationLabel2(){return resourceLabelsChoosingMonitoring.getString("informationLabel2");}
	
	public String getLaChoosingMonitoring_myGame(){return resourceLabelsChoosingMonitoring.getString("myGame");}
	
	public String getLaChoosingMonitoring_myRole(){return resourceLabelsChoosingMonitoring.getString("myRole");}
	
	public String getLaChoosingMonitoring_nameManager(){return resourceLabelsChoosingMonitoring.getString("nameManager");}
	
	public String getLaChoosingMonitoring_nameGame(){return resourceLabelsChoosingMonitoring.getString("nameGame");}
	
	/**
	 * The number labels return only caption text. No count or value is read or formatted here.
	 */
	public String getLaChoosingMonitoring_numberWeeks(){return resourceLabelsChoosingMonitoring.getString("numberWeeks");}
	
	public String getLaChoosingMonitoring_numberRetailers(){return resourceLabelsChoosingMonitoring.getString("numberRetailers");}
	
	public String getLaChoosingMonitoring_numberWholesalers(){return resourceLabelsChoosingMonitoring.getString("numberWholesalers");}
	
	public String getLaChoosingMonitoring_numberDistributors(){return resourceLabelsChoosingMonitoring.getString("numberDistributors");}
	
	public String getLaChoosingMonitoring_numberFactorys(){return resourceLabelsChoosingMonitoring.getString("numberFactorys");}
	
	public String getLaChoosingMonitoring_numberDupleWeeks(){return resourceLabelsChoosingMonitoring.getString("numberDupleWeeks");}
	
	public String getLaChoosingMonitoring_numberRealWeeks(){return resourceLabelsChoosingMonitoring.getString("numberRealWeeks");}
	
	/**
	 * delayTime and orderTime also exist in labels_runningGame_P; each getter reads only its own
	 * bundle.
	 */
	public String getLaChoosingMonitoring_delayTime(){return resourceLabelsChoosingMonitoring.getString("delayTime");}
	
	public String getLaChoosingMonitoring_orderTime(){return resourceLabelsChoosingMonitoring.getString("orderTime");}
	
	public String getLaChoosingMonitoring_labelUnitCost(){return resourceLabelsChoosingMonitoring.getString("labelUnitCost");}
	
	public String getLaChoosingMonitoring_labelInventoryCost(){return resourceLabelsChoosingMonitoring.getString("labelInventoryCost");}
	
	public String getLaChoosingMonitoring_labelDelayCost(){return resourceLabelsChoosingMonitoring.getString("labelDelayCost");}
	
	public String getLaChoosingMonitoring_labelTransitCost(){return resourceLabelsChoosingMonitoring.getString("labelTransitCost");}
	
	public String getLaChoosingMonitoring_labelWeeks(){return resourceLabelsChoosingMonitoring.getString("labelWeeks");}
	
	/**
	 * Status words are looked up like any other label; this class attaches no meaning or state to
	 * them.
	 */
	public String getLaChoosingMonitoring_isFinished(){return resourceLabelsChoosingMonitoring.getString("isFinished");}
	
	public String getLaChoosingMonitoring_isAborted(){return resourceLabelsChoosingMonitoring.getString("isAborted");}
	
	public String getLaChoosingMonitoring_isYes(){return resourceLabelsChoosingMonitoring.getString("isYes");}
	
	public String getLaChoosingMonitoring_isNo(){return resourceLabelsChoosingMonitoring.getString("isNo");}
	
	/**
	 * sizeBoxBeer, sizeBoxBeer1 and sizeBoxBeer2 are three separate keys, and the file must define
	 * all three or the matching getter throws MissingResourceException.
	 */
	public String getLaChoosingMonitoring_sizeBoxBeer(){return resourceLabelsChoosingMonitoring.getString("sizeBoxBeer");}
	
	public String getLaChoosingMonitoring_sizeBoxBeer1(){return resourceLabelsChoosingMonitoring.getString("sizeBoxBeer1");}
	
	public String getLaChoosingMonitoring_sizeBoxBeer2(){return resourceLabelsChoosingMonitoring.getString("sizeBoxBeer2");}
	
	/**
	 * The role names here are read from this bundle alone; the game tree, individual demand and
	 * running game files keep their own copies under the same keys.
	 */
	public String getLaChoosingMonitoring_labelRetailer(){return resourceLabelsChoosingMonitoring.getString("labelRetailer");}
	
	public String getLaChoosingMonitoring_labelWholesaler(){return resourceLabelsChoosingMonitoring.getString("labelWholesaler");}
	
	public String getLaChoosingMonitoring_labelDistributor(){return resourceLabelsChoosingMonitoring.getString("labelDistributor");}
	
	public String getLaChoosingMonitoring_labelFactory(){return resourceLabelsChoosingMonitoring.getString("labelFactory");}
	
	public String getLaChoosingMonitoring_playersInGame(){return resourceLabelsChoosingMonitoring.getString("playersInGame");}
	
	/**
	 * One button label per role, each under its own key in this bundle.
	 */
	public String getLaChoosingMonitoring_buttonPlayRetailer(){return resourceLabelsChoosingMonitoring.getString("buttonPlayRetailer");}
	
	public String getLaChoosingMonitoring_buttonPlayWholesaler(){return resourceLabelsChoosingMonitoring.getString("buttonPlayWholesaler");}
	
	public String getLaChoosingMonitoring_buttonPlayDistributor(){return resourceLabelsChoosingMonitoring.getString("buttonPlayDistributor");}
	
	public String getLaChoosingMonitoring_buttonPlayFactory(){return resourceLabelsChoosingMonitoring.getString("buttonPlayFactory");}
	
	public String getLaChoosingMonitoring_titleWindowRetailer(){return resourceLabelsChoosingMonitoring.getString("titleWindowRetailer");}
	
	public String getLaChoosingMonitoring_titleWindowWholesaler(){return resourceLabelsChoosingMonitoring.getString("titleWindowWholesaler");}
	
	public String getLaChoosingMonitoring_titleWindowDistributor(){return resourceLabelsChoosingMonitoring.getString("titleWindowDistributor");}
	
	public String getLaChoosingMonitoring_titleWindowFactory(){return resourceLabelsChoosingMonitoring.getString("titleWindowFactory");}
	
	public String getLaChoosingMonitoring_labelMark(){return resourceLabelsChoosingMonitoring.getString("labelMark");}
	
	/**
	 * buttonConfirm and buttonCancel are defined again in several other files; keeping the texts
	 * consistent is left to the property files themselves.
	 */
	public String getLaChoosingMonitoring_buttonConfirm(){return resourceLabelsChoosingMonitoring.getString("buttonConfirm");}
	
	public String getLaChoosingMonitoring_buttonCancel(){return resourceLabelsChoosingMonitoring.getString("buttonCancel");}
	
	/*Getters of labels from file labels_communication_PMS.*/
	
	public String getLaCommunication_titleWindowManual(){return resourceLabelsCommunication.getString("titleWindowManual");}
	
	/**
	 * The communication labels need the readAllFiles load; they are not among the bundles loaded
	 * at construction.
	 */
	public String getLaCommunication_titleWindowAutomatic(){return resourceLabelsCommunication.getString("titleWindowAutomatic");}
	
	public String getLaCommunication_titleWindowGroup(){return resourceLabelsCommunication.getString("titleWindowGroup");}
	
	public String getLaCommunication_fieldIP(){return resourceLabelsCommunication.getString("fieldIP");}
	
	public String getLaCommunication_fieldPort(){return resourceLabelsCommunication.getString("fieldPort");}
	
	public String getLaCommunication_buttonConfirm(){return resourceLabelsCommunication.getString("buttonConfirm");}
	
	public String getLaCommunication_buttonCancel(){return resourceLabelsCommunication.getString("buttonCancel");}
	
	public String getLaCommunication_buttonRedo(){return resourceLabelsCommunication.getString("buttonRedo");}

	/**
	 * buttonClose is looked up in this bundle only, separate from the buttonClose keys in the game
	 * tree and individual demand files.
	 */
	public String getLaCommunication_buttonClose(){return resourceLabelsCommunication.getString("buttonClose");}
	
	public String getLaCommunication_initialMessage(){return resourceLabelsCommunication.getString("initialMessage");}
	
	public String getLaCommunication_successfulMessage(){return resourceLabelsCommunication.getString("successfulMessage");}
	
	public String getLaCommunication_faultMessage(){return resourceLabelsCommunication.getString("faultMessage");}
	
	/**
	 * groupLabel1, groupLabel2 and groupButton are distinct keys; their order in the file does not
	 * matter to getString.
	 */
	public String getLaCommunication_groupLabel1(){return resourceLabelsCommunication.getString("groupLabel1");}
	
	public String getLaCommunication_groupLabel2(){return resourceLabelsCommunication.getString("groupLabel2");}
	
	public String getLaCommunication_groupButton(){return resourceLabelsCommunication.getString("groupButton");}
	
	public String getLaCommunication_titleTime(){return resourceLabelsCommunication.getString("titleTime");}
	
	public String getLaCommunication_fieldManager(){return resourceLabelsCommunication.getString("fieldManager");}
	
	public String getLaCommunication_fieldPlayers(){return resourceLabelsCommunication.getString("fieldPlayers");}
	
	/**
	 * timeLabel1 and timeLabel2 are returned as separate strings, with no number or unit inserted
	 * between them.
	 */
	public String getLaCommunication_timeLabel1(){return resourceLabelsCommunication.getString("timeLabel1");}
	
	public String getLaCommunication_timeLabel2(){return resourceLabelsCommunication.getString("timeLabel2");}
	
	public String getLaCommunication_updateLabel(){return resourceLabelsCommunication.getString("updateLabel");}
	
	public String getLaCommunication_secondsLabel(){return resourceLabelsCommunication.getString("secondsLabel");}
	
	
	/*Getters of labels from file labels_configuringDemand_M.*/
	
	public String getLaConfiguringDemand_titleWindow(){return resourceLabelsConfiguringDemand.getString("titleWindow");}

	/**
	 * Configuring-demand labels come from a bundle that readAllFiles loads after many others, so
	 * an earlier loading failure leaves this field null and these getters throw
	 * NullPointerException.
	 */
	public String getLaConfiguringDemand_initialLabel(){return resourceLabelsConfiguringDemand.getString("initialLabel");}
	
	public String getLaConfiguringDemand_interval1(){return resourceLabelsConfiguringDemand.getString("interval1");}
	
	public String getLaConfiguringDemand_interval2(){return resourceLabelsConfiguringDemand.getString("interval2");}
	
	public String getLaConfiguringDemand_amount1(){return resourceLabelsConfiguringDemand.getString("amount1");}
	
	public String getLaConfiguringDemand_amount2(){return resourceLabelsConfiguringDemand.getString("amount2");}
	
	public String getLaConfiguringDemand_amount3(){return resourceLabelsConfiguringDemand.getString("amount3");}
	
	/**
	 * keepDemand and zeroDemand are two independent keys; the code attaches no demand rule to
	 * them.
	 */
	public String getLaConfiguringDemand_keepDemand(){return resourceLabelsConfiguringDemand.getString("keepDemand");}
	
	public String getLaConfiguringDemand_zeroDemand(){return resourceLabelsConfiguringDemand.getString("zeroDemand");}
	
	public String getLaConfiguringDemand_buttonConfirm(){return resourceLabelsConfiguringDemand.getString("buttonConfirm");}
	
	public String getLaConfiguringDemand_buttonCancel(){return resourceLabelsConfiguringDemand.getString("buttonCancel");}
	
	
	/*Getters of labels from file labels_gameTree_PM.*/
	
	public String getLaGameTree_titleWindowVisualizing(){return resourceLabelsGameTree.getString("titleWindowVisualizing");}
	
	/**
	 * The game tree getters read a single bundle that holds labels for the visualizing, mounting
	 * and chain views.
	 */
	public String getLaGameTree_titleWindowMounting(){return resourceLabelsGameTree.getString("titleWindowMounting");}
	
	public String getLaGameTree_identityGame(){return resourceLabelsGameTree.getString("identityGame");}
	
	public String getLaGameTree_labelRetailer(){return resourceLabelsGameTree.getString("labelRetailer");}
	
	public String getLaGameTree_labelWholesaler(){return resourceLabelsGameTree.getString("labelWholesaler");}
	
	public String getLaGameTree_labelDistributor(){return resourceLabelsGameTree.getString("labelDistributor");}
	
	public String getLaGameTree_labelFactory(){return resourceLabelsGameTree.getString("labelFactory");}
	
	public String getLaGameTree_labelOut(){return resourceLabelsGameTree.getString("labelOut");}
	
	public String getLaGameTree_menuRemove(){return resourceLabelsGameTree.getString("menuRemove");}
	
	public String getLaGameTree_buttonClose(){return resourceLabelsGameTree.getString("buttonClose");}
	
	public String getLaGameTree_buttonConfirm(){return resourceLabelsGameTree.getString("buttonConfirm");}
	
	/**
	 * The this. qualifier reads the same instance field as the unqualified getters above; it
	 * changes nothing.
	 */
	public String getLaGameTree_buttonCancel(){return this.resourceLabelsGameTree.getString("buttonCancel");}

	public String getLaGameTree_titleWindowChain(){return this.resourceLabelsGameTree.getString("titleWindowChain");}
	
	public String getLaGameTree_weekChain(){return this.resourceLabelsGameTree.getString("weekChain");}
	
	public String getLaGameTree_fromChain(){return this.resourceLabelsGameTree.getString("fromChain");}
	
	/**
	 * nextButton and previousButton come from this bundle; no paging logic lives here.
	 */
	public String getLaGameTree_nextButton(){return this.resourceLabelsGameTree.getString("nextButton");}
	
	public String getLaGameTree_previousButton(){return this.resourceLabelsGameTree.getString("previousButton");}

	/*Getters of labels from file labels_idiom_PMS.*/
	
	public String getLaIdiom_titleWindow(){return resourceLabelsIdiom.getString("titleWindow");}
	
	/**
	 * Unlike most getters, the idiom getters work right after getInstance, because the constructor
	 * loads this bundle in en_US.
	 */
	public String getLaIdiom_titleLabel(){return resourceLabelsIdiom.getString("titleLabel");}
	
	/**
	 * The option texts come from the bundle of the current locale; the code does not tie any of
	 * them to a fixed language.
	 */
	public String getLaIdiom_optionEnglish(){return resourceLabelsIdiom.getString("optionEnglish");}
	
	public String getLaIdiom_optionPortuguese(){return resourceLabelsIdiom.getString("optionPortuguese");}
	
	public String getLaIdiom_optionFrench(){return resourceLabelsIdiom.getString("optionFrench");}
	
	/**
	 * After setLocale, these keys are read again from the reloaded idiom bundle, so the confirm
	 * text follows the chosen locale.
	 */
	public String getLaIdiom_buttonConfirm(){return resourceLabelsIdiom.getString("buttonConfirm");}

	
	/*Getters of labels from file labels_individualDemand_P.*/
	
	public String getLaIndividualDemand_titleWindow(){return resourceLabelsIndividualDemand.getString("titleWindow");}
	
	/**
	 * The individual-demand labels require the readAllFiles load, like every bundle other than the
	 * idiom and principal labels.
	 */
	public String getLaIndividualDemand_initialLabel(){return resourceLabelsIndividualDemand.getString("initialLabel");}
	
	/**
	 * Five column-caption keys are defined, tableColumn1 through tableColumn5; any table built
	 * elsewhere that needs another column also needs a new key and getter.
	 */
	public String getLaIndividualDemand_tableColumn1(){return resourceLabelsIndividualDemand.getString("tableColumn1");}
	
	public String getLaIndividualDemand_tableColumn2(){return resourceLabelsIndividualDemand.getString("tableColumn2");}
	
	public String getLaIndividualDemand_tableColumn3(){return resourceLabelsIndividualDemand.getString("tableColumn3");}
	
	public String getLaIndividualDemand_tableColumn4(){return resourceLabelsIndividualDemand.getString("tableColumn4");}
	
	public String getLaIndividualDemand_tableColumn5(){return resourceLabelsIndividualDemand.getString("tableColumn5");}
	
	public String getLaIndividualDemand_labelConsumer(){return resourceLabelsIndividualDemand.getString("labelConsumer");}
	
	public String getLaIndividualDemand_labelRetailer(){return resourceLabelsIndividualDemand.getString("labelRetailer");}
	
	public String getLaIndividualDemand_labelWholesaler(){return resourceLabelsIndividualDemand.getString("labelWholesaler");}
	
	public String getLaIndividualDemand_labelDistributor(){return resourceLabelsIndividualDemand.getString("labelDistributor");}
	
	public String getLaIndividualDemand_buttonClose(){return resourceLabelsIndividualDemand.getString("buttonClose");}
	
	
	/*Getters of labels from file labels_itemsGraphs_PM.*/
	
	public String getLaItemsGraphs_titleWindow(){return resourceLabelsItemsGraphs.getString("titleWindow");}
	
	/**
	 * The item-graph labels come from one bundle loaded by readAllFiles.
	 */
	public String getLaItemsGraphs_identityGame(){return resourceLabelsItemsGraphs.getString("identityGame");}
	
	public String getLaItemsGraphs_labelConsumers(){return resourceLabelsItemsGraphs.getString("labelConsumers");}
	
	/**
	 * Each role has a pair of keys such as labelRetailers1 and labelRetailers2; both are fetched
	 * separately and never combined here.
	 */
	public String getLaItemsGraphs_labelRetailers1(){return resourceLabelsItemsGraphs.getString("labelRetailers1");}
	
	public String getLaItemsGraphs_labelRetailers2(){return resourceLabelsItemsGraphs.getString("labelRetailers2");}
	
	public String getLaItemsGraphs_labelWholesalers1(){return resourceLabelsItemsGraphs.getString("labelWholesalers1");}
	
	public String getLaItemsGraphs_labelWholesalers2(){return resourceLabelsItemsGraphs.getString("labelWholesalers2");}
	
	public String getLaItemsGraphs_labelDistributors1(){return resourceLabelsItemsGraphs.getString("labelDistributors1");}
	
	public String getLaItemsGraphs_labelDistributors2(){return resourceLabelsItemsGraphs.getString("labelDistributors2");}
	
	public String getLaItemsGraphs_labelFactorys1(){return resourceLabelsItemsGraphs.getString("labelFactorys1");}
	
	public String getLaItemsGraphs_labelFactorys2(){return resourceLabelsItemsGraphs.getString("labelFactorys2");}
	
	/**
	 * The check keys are separate from the label keys in the same file, so changing one caption
	 * does not change the other.
	 */
	public String getLaItemsGraphs_checkConsumer(){return resourceLabelsItemsGraphs.getString("checkConsumer");}
	
	public String getLaItemsGraphs_checkRetailer(){return resourceLabelsItemsGraphs.getString("checkRetailer");}
	
	public String getLaItemsGraphs_checkWholesaler(){return resourceLabelsItemsGraphs.getString("checkWholesaler");}
	
	public String getLaItemsGraphs_checkDistributor(){return resourceLabelsItemsGraphs.getString("checkDistributor");}
	
	public String getLaItemsGraphs_checkFactory(){return resourceLabelsItemsGraphs.getString("checkFactory");}
	
	public String getLaItemsGraphs_checkOrder(){return resourceLabelsItemsGraphs.getString("checkOrder");}
		
	public String getLaItemsGraphs_checkBackorder(){return resourceLabelsItemsGraphs.getString("checkBackorder");}
	
	public String getLaItemsGraphs_checkInventory(){return resourceLabelsItemsGraphs.getString("checkInventory");}
	
	public String getLaItemsGraphs_checkTotalCost(){return resourceLabelsItemsGraphs.getString("checkTotalCost");}
	
	public String getLaItemsGraphs_checkInventoryCost(){return resourceLabelsItemsGraphs.getString("checkInventoryCost");}
	
	public String getLaItemsGraphs_checkDelayCost(){return resourceLabelsItemsGraphs.getString("checkDelayCost");}
	
	public String getLaItemsGraphs_checkTransitCost(){return resourceLabelsItemsGraphs.getString("checkTransitCost");}
	
	public String getLaItemsGraphs_buttonVisualizeGraph(){return resourceLabelsItemsGraphs.getString("buttonVisualizeGraph");}
	
	public String getLaItemsGraphs_buttonClearBoxes(){return resourceLabelsItemsGraphs.getString("buttonClearBoxes");}
	

	/*Getters of labels from file labels_principal_PM.*/
	
	public String getLaPrincipal_titleWindowP(){return resourceLabelsPrincipal.getString("titleWindowP");}
	
	/**
	 * The principal labels are available from construction onward, first in en_US and then in the
	 * locale set by setLocale.
	 */
	public String getLaPrincipal_titleWindowM(){return resourceLabelsPrincipal.getString("titleWindowM");}
	
	/**
	 * menu1 to menu3b here are distinct from the same-named keys in labels_all_S and
	 * labels_runningGame_P, because this getter reads only resourceLabelsPrincipal.
	 */
	public String getLaPrincipal_menu1(){return resourceLabelsPrincipal.getString("menu1");}
	
	public String getLaPrincipal_menu1a(){return resourceLabelsPrincipal.getString("menu1a");}
	
	public String getLaPrincipal_menu1b(){return resourceLabelsPrincipal.getString("menu1b");}
	
	public String getLaPrincipal_menu2(){return resourceLabelsPrincipal.getString("menu2");}
	
	public String getLaPrincipal_menu2a(){return resourceLabelsPrincipal.getString("menu2a");}
	
	public String getLaPrincipal_menu2b(){return resourceLabelsPrincipal.getString("menu2b");}
	
	public String getLaPrincipal_menu3(){return resourceLabelsPrincipal.getString("menu3");}
	
	public String getLaPrincipal_menu3a(){return resourceLabelsPrincipal.getString("menu3a");}
	
	public String getLaPrincipal_menu3b(){return resourceLabelsPrincipal.getString("menu3b");}
	
	/**
	 * The screen text keys end in P, M or PM as written in the file; each getter fetches exactly
	 * one of them.
	 */
	public String getLaPrincipal_textOnScreenP1(){return resourceLabelsPrincipal.getString("textOnScreenP1");}
	
	public String getLaPrincipal_textOnScreenP2(){return resourceLabelsPrincipal.getString("textOnScreenP2");}
	
	public String getLaPrincipal_textOnScreenM1(){return resourceLabelsPrincipal.getString("textOnScreenM1");}

	public String getLaPrincipal_textOnScreenM2(){return resourceLabelsPrincipal.getString("textOnScreenM2");}
	
	public String getLaPrincipal_textOnScreenM3(){return resourceLabelsPrincipal.getString("textOnScreenM3");}
	
	public String getLaPrincipal_textOnScreenPM(){return resourceLabelsPrincipal.getString("textOnScreenPM");}

	/**
	 * splashText is read from a bundle the constructor loads, so it can be fetched before any
	 * language change.
	 */
	public String getLaPrincipal_splashText(){return resourceLabelsPrincipal.getString("splashText");}
	
	
	/*Getters of labels from file labels_runningGame_P.*/
	
	public String getLaRunningGame_titleWindow(){return resourceLabelsRunningGame.getString("titleWindow");}
	
	/**
	 * The order of getters in this group does not matter; each one only names its key, and menu1a
	 * is looked up on its own.
	 */
	public String getLaRunningGame_menu1(){return resourceLabelsRunningGame.getString("menu1");}
		
	public String getLaRunningGame_menu2(){return resourceLabelsRunningGame.getString("menu2");}
	
	public String getLaRunningGame_menu1a(){return resourceLabelsRunningGame.getString("menu1a");}
	
	public String getLaRunningGame_menu1b(){return resourceLabelsRunningGame.getString("menu1b");}
	
	public String getLaRunningGame_menu2a(){return resourceLabelsRunningGame.getString("menu2a");}
	
	public String getLaRunningGame_menu2b(){return resourceLabelsRunningGame.getString("menu2b");}
	
	/**
	 * The running-game labels depend on readAllFiles, so a screen opened before the first
	 * setLocale cannot fetch them.
	 */
	public String getLaRunningGame_weekDemand(){return resourceLabelsRunningGame.getString("weekDemand");}
	
	public String getLaRunningGame_deliveredDemand(){return resourceLabelsRunningGame.getString("deliveredDemand");}
	
	public String getLaRunningGame_notDelivered(){return resourceLabelsRunningGame.getString("notDelivered");}
	
	public String getLaRunningGame_buttonVisualizeDemand(){return resourceLabelsRunningGame.getString("buttonVisualizeDemand");}
	
	public String getLaRunningGame_buttonGameTree(){return resourceLabelsRunningGame.getString("buttonGameTree");}
	
	public String getLaRunningGame_myRole(){return resourceLabelsRunningGame.getString("myRole");}
	
	public String getLaRunningGame_countWeek(){return resourceLabelsRunningGame.getString("countWeek");}
	
	public String getLaRunningGame_labelWeeks(){return resourceLabelsRunningGame.getString("labelWeeks");}
	
	/**
	 * sizeBoxBeer1 and sizeBoxBeer2 here are separate from the keys with the same names in the
	 * choosingMonitoring file.
	 */
	public String getLaRunningGame_sizeBoxBeer1(){return resourceLabelsRunningGame.getString("sizeBoxBeer1");}
	
	public String getLaRunningGame_sizeBoxBeer2(){return resourceLabelsRunningGame.getString("sizeBoxBeer2");}
	
	public String getLaRunningGame_order1(){return resourceLabelsRunningGame.getString("order1");}
	
	public String getLaRunningGame_order2(){return resourceLabelsRunningGame.getString("order2");}
	
	public String getLaRunningGame_buttonExit(){return resourceLabelsRunningGame.getString("buttonExit");}
	
	public String getLaRunningGame_buttonOrder(){return resourceLabelsRunningGame.getString("buttonOrder");}
	
	public String getLaRunningGame_buttonResult(){return resourceLabelsRunningGame.getString("buttonResult");}
	
	/**
	 * One banner key per role; a role without a key in the file makes its getter throw
	 * MissingResourceException.
	 */
	public String getLaRunningGame_bannerConsumer(){return resourceLabelsRunningGame.getString("bannerConsumer");}
	
	public String getLaRunningGame_bannerRetailer(){return resourceLabelsRunningGame.getString("bannerRetailer");}
	
	public String getLaRunningGame_bannerWholesaler(){return resourceLabelsRunningGame.getString("bannerWholesaler");}
	
	public String getLaRunningGame_bannerDistributor(){return resourceLabelsRunningGame.getString("bannerDistributor");}
	
	public String getLaRunningGame_bannerFactory(){return resourceLabelsRunningGame.getString("bannerFactory");}
	
	public String getLaRunningGame_delayTime(){return resourceLabelsRunningGame.getString("delayTime");}
	
	public String getLaRunningGame_orderTime(){return resourceLabelsRunningGame.getString("orderTime");}
	
	/**
	 * The cost labels repeat key names found in labels_choosingMonitoringGame_PM but are read from
	 * this bundle.
	 */
	public String getLaRunningGame_labelUnitCost(){return resourceLabelsRunningGame.getString("labelUnitCost");}
	
	public String getLaRunningGame_labelInventoryCost(){return resourceLabelsRunningGame.getString("labelInventoryCost");}
	
	public String getLaRunningGame_labelDelayCost(){return resourceLabelsRunningGame.getString("labelDelayCost");}
	
	public String getLaRunningGame_labelTransitCost(){return resourceLabelsRunningGame.getString("labelTransitCost");}
	
	public String getLaRunningGame_labelTotalCost(){return resourceLabelsRunningGame.getString("labelTotalCost");}
	
	public String getLaRunningGame_labelConsumer(){return resourceLabelsRunningGame.getString("labelConsumer");}
	
	public String getLaRunningGame_labelRetailer(){return resourceLabelsRunningGame.getString("labelRetailer");}
	
	/**
	 * Singular and plural role labels are stored under separate keys, such as labelRetailer and
	 * labelRetailers; no pluralization is done in code.
	 */
	public String getLaRunningGame_labelRetailers(){return resourceLabelsRunningGame.getString("labelRetailers");}
	
	public String getLaRunningGame_labelWholesaler(){return resourceLabelsRunningGame.getString("labelWholesaler");}
	
	public String getLaRunningGame_labelWholesalers(){return resourceLabelsRunningGame.getString("labelWholesalers");}
	
	public String getLaRunningGame_labelDistributor(){return resourceLabelsRunningGame.getString("labelDistributor");}
	
	public String getLaRunningGame_labelDistributors(){return resourceLabelsRunningGame.getString("labelDistributors");}
	
	public String getLaRunningGame_labelFactory(){return resourceLabelsRunningGame.getString("labelFactory");}
	
	public String getLaRunningGame_labelProduction(){return resourceLabelsRunningGame.getString("labelProduction");}
	
	public String getLaRunningGame_labelFromM(){return resourceLabelsRunningGame.getString("labelFromM");}
	
	public String getLaRunningGame_labelFromF(){return resourceLabelsRunningGame.getString("labelFromF");}
	
	public String getLaRunningGame_labelToMS(){return resourceLabelsRunningGame.getString("labelToMS");}
	
	public String getLaRunningGame_labelToM(){return resourceLabelsRunningGame.getString("labelToM");}
	
	/**
	 * The labels from here to the end of the group describe per-role values, but only caption text
	 * is returned.
	 */
	public String getLaRunningGame_labelValues(){return resourceLabelsRunningGame.getString("labelValues");}
	
	public String getLaRunningGame_labelMyRole(){return resourceLabelsRunningGame.getString("labelMyRole");}
	
	public String getLaRunningGame_labelMySupplier(){return resourceLabelsRunningGame.getString("labelMySupplier");}
	
	public String getLaRunningGame_labelRecentOrder(){return resourceLabelsRunningGame.getString("labelRecentOrder");}
	
	public String getLaRunningGame_labelTotalBack(){return resourceLabelsRunningGame.getString("labelTotalBack");}
	
	public String getLaRunningGame_labelCost(){return resourceLabelsRunningGame.getString("labelCost");}
	
	public String getLaRunningGame_labelInventory(){return resourceLabelsRunningGame.getString("labelInventory");}
	
	public String getLaRunningGame_labelDelay(){return resourceLabelsRunningGame.getString("labelDelay");}
	
	public String getLaRunningGame_labelBeerReceived(){return resourceLabelsRunningGame.getString("labelBeerReceived");}
	
	/**
	 * labelBeerDelivered is the last key read from this bundle; new running-game labels need both
	 * a key in the file and a getter in this group.
	 */
	public String getLaRunningGame_labelBeerDelivered(){return resourceLabelsRunningGame.getString("labelBeerDelivered");}
	
	

	/*Getters of labels from file labels_visualizingGraphs_PM.*/
	
	public String getLaVisualizingGraphs_titleWindow(){return resourceLabelsVisualizingGraphs.getString("titleWindow");}
	
	/**
	 * The visualizing-graph labels come from a bundle loaded by readAllFiles.
	 */
	public String getLaVisualizingGraphs_menu1(){return resourceLabelsVisualizingGraphs.getString("menu1");}
	
	public String getLaVisualizingGraphs_menu1a(){return resourceLabelsVisualizingGraphs.getString("menu1a");}
	
	public String getLaVisualizingGraphs_menu2(){return resourceLabelsVisualizingGraphs.getString("menu2");}
	
	public String getLaVisualizingGraphs_menu2a(){return resourceLabelsVisualizingGraphs.getString("menu2a");}
	
	public String getLaVisualizingGraphs_identityGame(){return resourceLabelsVisualizingGraphs.getString("identityGame");}
	
	public String getLaVisualizingGraphs_initialLabel(){return resourceLabelsVisualizingGraphs.getString("initialLabel");}
	
	/**
	 * The axis captions are returned as text only; no chart is configured here.
	 */
	public String getLaVisualizingGraphs_axisX(){return resourceLabelsVisualizingGraphs.getString("axisX");}
	
	public String getLaVisualizingGraphs_axisY(){return resourceLabelsVisualizingGraphs.getString("axisY");}
	
	public String getLaVisualizingGraphs_checkAutoRefresh(){return resourceLabelsVisualizingGraphs.getString("checkAutoRefresh");}
	
	public String getLaVisualizingGraphs_titleWindowSize(){return resourceLabelsVisualizingGraphs.getString("titleWindowSize");}
	
	/**
	 * labelHeight1 to labelHeight3 and labelWidth1 to labelWidth3 are six independent keys,
	 * fetched one at a time.
	 */
	public String getLaVisualizingGraphs_labelHeight1(){return resourceLabelsVisualizingGraphs.getString("labelHeight1");}
	
	public String getLaVisualizingGraphs_labelHeight2(){return resourceLabelsVisualizingGraphs.getString("labelHeight2");}
	
	public String getLaVisualizingGraphs_labelHeight3(){return resourceLabelsVisualizingGraphs.getString("labelHeight3");}
	
	public String getLaVisualizingGraphs_labelWidth1(){return resourceLabelsVisualizingGraphs.getString("labelWidth1");}
	
	public String getLaVisualizingGraphs_labelWidth2(){return resourceLabelsVisualizingGraphs.getString("labelWidth2");}
	
	public String getLaVisualizingGraphs_labelWidth3(){return resourceLabelsVisualizingGraphs.getString("labelWidth3");}
	
	public String getLaVisualizingGraphs_labelInstruction1(){return resourceLabelsVisualizingGraphs.getString("labelInstruction1");}
	
	public String getLaVisualizingGraphs_labelInstruction2(){return resourceLabelsVisualizingGraphs.getString("labelInstruction2");}
	
	public String getLaVisualizingGraphs_fieldHeight(){return resourceLabelsVisualizingGraphs.getString("fieldHeight");}
	
	public String getLaVisualizingGraphs_fieldWidth(){return resourceLabelsVisualizingGraphs.getString("fieldWidth");}
	
	public String getLaVisualizingGraphs_buttonConfirm(){return resourceLabelsVisualizingGraphs.getString("buttonConfirm");}
	
	public String getLaVisualizingGraphs_buttonCancel(){return resourceLabelsVisualizingGraphs.getString("buttonCancel");}
	

	/*Getters of messages from file messages_choosingGame_P.*/
	
	public String getMeChoosingGame_clickExit(){return  resourceMessagesChoosingGame.getString("clickExit");}
	
	/**
	 * The choosing-game messages come from a bundle loaded last in readAllFiles, just before the
	 * running-game messages.
	 */
	public String getMeChoosingGame_seeGameTree(){return  resourceMessagesChoosingGame.getString("seeGameTree");}
	
	/**
	 * Each numbered part, such as selectedCompletedGame1 to 3, is a separate entry; this class
	 * returns them separately and never joins them.
	 */
	public String getMeChoosingGame_selectedCompletedGame1(){return  resourceMessagesChoosingGame.getString("selectedCompletedGame1");}
	
	public String getMeChoosingGame_selectedCompletedGame2(){return  resourceMessagesChoosingGame.getString("selectedCompletedGame2");}
	
	public String getMeChoosingGame_selectedCompletedGame3(){return  resourceMessagesChoosingGame.getString("selectedCompletedGame3");}
	
	public String getMeChoosingGame_selectedRemovedGame1(){return  resourceMessagesChoosingGame.getString("selectedRemovedGame1");}
	
	public String getMeChoosingGame_selectedRemovedGame2(){return  resourceMessagesChoosingGame.getString("selectedRemovedGame2");}
	
	public String getMeChoosingGame_selectedRemovedGame3(){return  resourceMessagesChoosingGame.getString("selectedRemovedGame3");}
	
	public String getMeChoosingGame_playAsSomeRole1(){return  resourceMessagesChoosingGame.getString("playAsSomeRole1");}
	
	public String getMeChoosingGame_playAsSomeRole2(){return  resourceMessagesChoosingGame.getString("playAsSomeRole2");}
	
	public String getMeChoosingGame_completedGame(){return  resourceMessagesChoosingGame.getString("completedGame");}
	
	public String getMeChoosingGame_removedGame(){return  resourceMessagesChoosingGame.getString("removedGame");}
	
	public String getMeChoosingGame_abortedGame(){return  resourceMessagesChoosingGame.getString("abortedGame");}
	
	public String getMeChoosingGame_error(){return  resourceMessagesChoosingGame.getString("error");}
	
	public String getMeChoosingGame_mustChooseRole(){return  resourceMessagesChoosingGame.getString("mustChooseRole");}
	
	/**
	 * Key strings must match the file entries exactly, character for character and with the same
	 * case, as getString does no correction.
	 */
	public String getMeChoosingGame_roleNotDisponible1(){return  resourceMessagesChoosingGame.getString("roleNotDisponible1");}
	
	public String getMeChoosingGame_roleNotDisponible2(){return  resourceMessagesChoosingGame.getString("roleNotDisponible2");}
	
	public String getMeChoosingGame_faultChooseRole(){return  resourceMessagesChoosingGame.getString("faultChooseRole");}

	/*Getters of messages from file messages_communication_PM.*/
	
	public String getMeCommunication_fieldPort1(){return resourceMessagesCommunication.getString("fieldPort1");}
	
	/**
	 * fieldPort1 and fieldPort3 sit beside role-specific variants ending in P and M; each variant
	 * is its own key.
	 */
	public String getMeCommunication_fieldPort3(){return resourceMessagesCommunication.getString("fieldPort3");}
	
	public String getMeCommunication_fieldPort2P(){return resourceMessagesCommunication.getString("fieldPort2P");}
	
	public String getMeCommunication_fieldPort4P(){return resourceMessagesCommunication.getString("fieldPort4P");}
	
	public String getMeCommunication_fieldPort2M(){return resourceMessagesCommunication.getString("fieldPort2M");}
	
	public String getMeCommunication_fieldPort4M(){return resourceMessagesCommunication.getString("fieldPort4M");}
	
	/**
	 * The three successfulGetIP parts are separate strings; no IP address is inserted by this
	 * class.
	 */
	public String getMeCommunication_successfulGetIP1(){return resourceMessagesCommunication.getString("successfulGetIP1");}
	
	public String getMeCommunication_successfulGetIP2(){return resourceMessagesCommunication.getString("successfulGetIP2");}
	
	public String getMeCommunication_successfulGetIP3(){return resourceMessagesCommunication.getString("successfulGetIP3");}
	
	public String getMeCommunication_faultGetIP1(){return resourceMessagesCommunication.getString("faultGetIP1");}
	
	public String getMeCommunication_faultGetIP2(){return resourceMessagesCommunication.getString("faultGetIP2");}
	
	public String getMeCommunication_faultCommunication1(){return resourceMessagesCommunication.getString("faultCommunication1");}
	
	public String getMeCommunication_faultCommunication2(){return resourceMessagesCommunication.getString("faultCommunication2");}
	
	public String getMeCommunication_redoCommunication(){return resourceMessagesCommunication.getString("redoCommunication");}
	
	public String getMeCommunication_groupInvalid(){return resourceMessagesCommunication.getString("groupInvalid");}
	
	public String getMeCommunication_groupBlank(){return resourceMessagesCommunication.getString("groupBlank");}
	
	/*Getters of messages from file messages_configureIpPort_S.*/
	
	public String getMeConfigureIpPort_invalidFieldPort1(){return resourceMessagesConfigureIpPort.getString("invalidFieldPort1");}
	
	/**
	 * The IP and port messages are loaded by readAllFiles into their own bundle.
	 */
	public String getMeConfigureIpPort_invalidFieldPort2(){return resourceMessagesConfigureIpPort.getString("invalidFieldPort2");}
	
	public String getMeConfigureIpPort_invalidFieldPort3(){return resourceMessagesConfigureIpPort.getString("invalidFieldPort3");}
	
	/**
	 * serverNotStopped is read only from messages_configureIpPort_S.
	 */
	public String getMeConfigureIpPort_serverNotStopped(){return resourceMessagesConfigureIpPort.getString("serverNotStopped");}
	
	/*Getters of messages from file messages_creatingGame_M.*/
	
	public String getMeCreatingGame_successfulCreating1(){return resourceMessagesCreatingGame.getString("successfulCreating1");}
	
	/**
	 * The creating-game messages are split into numbered parts, for example successfulCreating1 to
	 * 3, each one fetched alone.
	 */
	public String getMeCreatingGame_successfulCreating2(){return resourceMessagesCreatingGame.getString("successfulCreating2");}
	
	public String getMeCreatingGame_successfulCreating3(){return resourceMessagesCreatingGame.getString("successfulCreating3");}
	
	public String getMeCreatingGame_successfulMountingTree(){return resourceMessagesCreatingGame.getString("successfulMountingTree");}
	
	public String getMeCreatingGame_faultMountingTree(){return resourceMessagesCreatingGame.getString("faultMountingTree");}
	
	public String getMeCreatingGame_faultInWholesaler(){return resourceMessagesCreatingGame.getString("faultInWholesaler");}
	
	public String getMeCreatingGame_invalidNumberRetailers(){return resourceMessagesCreatingGame.getString("invalidNumberRetailers");}
	
	public String getMeCreatingGame_invalidNumberWholesalers(){return resourceMessagesCreatingGame.getString("invalidNumberWholesalers");}
	
	public String getMeCreatingGame_invalidNumberDistributors(){return resourceMessagesCreatingGame.getString("invalidNumberDistributors");}
	
	/**
	 * Validation messages are text only; this class performs no checking of fields.
	 */
	public String getMeCreatingGame_emptyFields(){return resourceMessagesCreatingGame.getString("emptyFields");}
	
	public String getMeCreatingGame_asteriscField1(){return resourceMessagesCreatingGame.getString("asteriscField1");}
	
	public String getMeCreatingGame_asteriscField2(){return resourceMessagesCreatingGame.getString("asteriscField2");}
	
	public String getMeCreatingGame_asteriscField3(){return resourceMessagesCreatingGame.getString("asteriscField3");}
	
	public String getMeCreatingGame_lengthGame1(){return resourceMessagesCreatingGame.getString("lengthGame1");}
	
	public String getMeCreatingGame_lengthGame2(){return resourceMessagesCreatingGame.getString("lengthGame2");}
	
	public String getMeCreatingGame_lengthGame3(){return resourceMessagesCreatingGame.getString("lengthGame3");}
	
	public String getMeCreatingGame_lengthManager1(){return resourceMessagesCreatingGame.getString("lengthManager1");}
	
	public String getMeCreatingGame_lengthManager2(){return resourceMessagesCreatingGame.getString("lengthManager2");}
	
	public String getMeCreatingGame_lengthManager3(){return resourceMessagesCreatingGame.getString("lengthManager3");}
	
	public String getMeCreatingGame_numberWeeks1(){return resourceMessagesCreatingGame.getString("numberWeeks1");}
	
	public String getMeCreatingGame_numberWeeks2(){return resourceMessagesCreatingGame.getString("numberWeeks2");}
	
	public String getMeCreatingGame_sizeBoxBeer1(){return resourceMessagesCreatingGame.getString("sizeBoxBeer1");}
	
	public String getMeCreatingGame_sizeBoxBeer2(){return resourceMessagesCreatingGame.getString("sizeBoxBeer2");}
	
	/**
	 * As with every key here, ocuppiedServer1 must appear in the file exactly as written, or
	 * getString throws MissingResourceException.
	 */
	public String getMeCreatingGame_ocuppiedServer1(){return resourceMessagesCreatingGame.getString("ocuppiedServer1");}
	
	public String getMeCreatingGame_ocuppiedServer2(){return resourceMessagesCreatingGame.getString("ocuppiedServer2");}
	
	public String getMeCreatingGame_notConfiguredTree1(){return resourceMessagesCreatingGame.getString("notConfiguredTree1");}
	
	public String getMeCreatingGame_notConfiguredTree2(){return resourceMessagesCreatingGame.getString("notConfiguredTree2");}
	
	/*Getters of messages from file messages_demand_M.*/

	public String getMeDemand_fieldBox1(){return resourceMessagesDemand.getString("fieldBox1");}
	
	/**
	 * The demand messages use paired keys, fieldBox1 and 2, and fieldWeek1 and 2, read from one
	 * bundle.
	 */
	public String getMeDemand_fieldBox2(){return resourceMessagesDemand.getString("fieldBox2");}
	
	public String getMeDemand_fieldWeek1(){return resourceMessagesDemand.getString("fieldWeek1");}
	
	public String getMeDemand_fieldWeek2(){return resourceMessagesDemand.getString("fieldWeek2");}
	
	public String getMeDemand_orderWeek(){return resourceMessagesDemand.getString("orderWeek");}

	/*Getters of messages from file messages_graphsAndReport_PM.*/
	
	public String getMeGraphsAndReport_successfulSavingGraph(){return resourceMessagesGraphsAndReport.getString("successfulSavingGraph");}
	
	/**
	 * The graph and report messages are read from resourceMessagesGraphsAndReport, which
	 * readAllFiles fills from the messages_graphsAndReport_PM path.
	 */
	public String getMeGraphsAndReport_invalidFileGraph(){return resourceMessagesGraphsAndReport.getString("invalidFileGraph");}
	
	public String getMeGraphsAndReport_invalidFileReport(){return resourceMessagesGraphsAndReport.getString("invalidFileReport");}
	
	public String getMeGraphsAndReport_superscribeFileGraph(){return resourceMessagesGraphsAndReport.getString("superscribeFileGraph");}

	public String getMeGraphsAndReport_superscribeFileReport(){return resourceMessagesGraphsAndReport.getString("superscribeFileReport");}
	
	public String getMeGraphsAndReport_faultSavingGraph(){return resourceMessagesGraphsAndReport.getString("faultSavingGraph");}
	
	public String getMeGraphsAndReport_invalidFields1(){return resourceMessagesGraphsAndReport.getString("invalidFields1");}
	
	public String getMeGraphsAndReport_invalidFields2(){return resourceMessagesGraphsAndReport.getString("invalidFields2");}
	
	public String getMeGraphsAndReport_invalidFields3(){return resourceMessagesGraphsAndReport.getString("invalidFields3");}
	
	public String getMeGraphsAndReport_invalidFields4(){return resourceMessagesGraphsAndReport.getString("invalidFields4");}
	
	public String getMeGraphsAndReport_successfulSavingReport(){return resourceMessagesGraphsAndReport.getString("successfulSavingReport");}
	
	/**
	 * notPermisionReport is looked up exactly as spelled, so the file entry must use the same
	 * spelling.
	 */
	public String getMeGraphsAndReport_notPermisionReport(){return resourceMessagesGraphsAndReport.getString("notPermisionReport");}
	
	public String getMeGraphsAndReport_removedInformationGraph1(){return resourceMessagesGraphsAndReport.getString("removedInformationGraph1");}

	public String getMeGraphsAndReport_removedInformationGraph2(){return resourceMessagesGraphsAndReport.getString("removedInformationGraph2");}
	
	public String getMeGraphsAndReport_emptyItemList(){return resourceMessagesGraphsAndReport.getString("emptyItemList");}
	
	/*Getters of messages from file messages_helpError_PMS.*/
	
	public String getMeHelpError_about(){return resourceMessagesHelpError.getString("about");}
	
	/**
	 * The help and error texts need readAllFiles like the other message bundles; they are not
	 * available at construction.
	 */
	public String getMeHelpError_read(){return resourceMessagesHelpError.getString("read");}
	
	public String getMeHelpError_error1(){return resourceMessagesHelpError.getString("error1");}
	
	public String getMeHelpError_error2(){return resourceMessagesHelpError.getString("error2");}
	
	public String getMeHelpError_error3(){return resourceMessagesHelpError.getString("error3");}
	
	public String getMeHelpError_error4(){return resourceMessagesHelpError.getString("error4");}
	
	/*Getters of messages from file messages_loadGame_M.*/
	
	public String getMeLoadGame_notFoundFile(){return resourceMessagesLoadGame.getString("notFoundFile");}
	
	/**
	 * Load-game messages are plain lookups; no file is opened or checked by this class.
	 */
	public String getMeLoadGame_invalidFormat(){return resourceMessagesLoadGame.getString("invalidFormat");}
	
	public String getMeLoadGame_successfulLoading(){return resourceMessagesLoadGame.getString("successfulLoading");}

	public String getMeLoadGame_fullListGames1(){return resourceMessagesLoadGame.getString("fullListGames1");}
	
	public String getMeLoadGame_fullListGames2(){return resourceMessagesLoadGame.getString("fullListGames2");}

	/*Getters of messages from file messages_monitoringGames_M.*/
	
	public String getMeMonitoringGames_clickRemove(){return resourceMessagesMonitoringGames.getString("clickRemove");}
	
	/**
	 * These instance getters read the static monitoring field, which is refilled whenever
	 * readAllFiles runs.
	 */
	public String getMeMonitoringGames_clickRemoveFinished1(){return resourceMessagesMonitoringGames.getString("clickRemoveFinished1");}
	
	public String getMeMonitoringGames_clickRemoveFinished2(){return resourceMessagesMonitoringGames.getString("clickRemoveFinished2");}
	
	public String getMeMonitoringGames_closeProgram(){return resourceMessagesMonitoringGames.getString("closeProgram");}
	
	public String getMeMonitoringGames_faultSeeGameTree(){return resourceMessagesMonitoringGames.getString("faultSeeGameTree");}
	
	public String getMeMonitoringGames_faultCreateReport(){return resourceMessagesMonitoringGames.getString("faultCreateReport");}
	
	public String getMeMonitoringGames_faultSeeCosts(){return resourceMessagesMonitoringGames.getString("faultSeeCosts");}
	
	public String getMeMonitoringGames_faultSeeChain(){return resourceMessagesMonitoringGames.getString("faultSeeChain");}
	
	public String getMeMonitoringGames_faultSeeGraphs(){return resourceMessagesMonitoringGames.getString("faultSeeGraphs");}
	
	public String getMeMonitoringGames_faultRemoveGame(){return resourceMessagesMonitoringGames.getString("faultRemoveGame");}
	
	/**
	 * selectedRemovedGame1 and 2 here are separate from the keys of the same names in
	 * messages_choosingGame_P.
	 */
	public String getMeMonitoringGames_selectedRemovedGame1(){return resourceMessagesMonitoringGames.getString("selectedRemovedGame1");}
	
	public String getMeMonitoringGames_selectedRemovedGame2(){return resourceMessagesMonitoringGames.getString("selectedRemovedGame2");}
	
	public String getMeMonitoringGames_successfulRemoveGame(){return resourceMessagesMonitoringGames.getString("successfulRemoveGame");}
	
	public String getMeMonitoringGames_successfulRemoveAllGames(){return resourceMessagesMonitoringGames.getString("successfulRemoveAllGames");}
	
	public String getMeMonitoringGames_removedInformationChain1(){return resourceMessagesMonitoringGames.getString("removedInformationChain1");}
	
	public String getMeMonitoringGames_removedInformationChain2(){return resourceMessagesMonitoringGames.getString("removedInformationChain2");}

	/*Getters of messages from file messages_password_PMS.*/
	
	public String getMePassword_requestPassword(){return resourceMessagesPassword.getString("requestPassword");}
	
	/**
	 * The password messages are plain lookups; this class performs no password check.
	 */
	public String getMePassword_invalidPassword(){return resourceMessagesPassword.getString("invalidPassword");}

	/*Getters of messages from file messages_principal_S.*/
	
	public String getMePrincipal_problemsCommunication(){return resourceMessagesPrincipal.getString("problemsCommunication");}
	
	/**
	 * Most principal message getters are static and read the static field, so they work from any
	 * code once readAllFiles has run, and throw NullPointerException before that.
	 */
	public static String getMePrincipal_faultSendingIP(){return resourceMessagesPrincipal.getString("faultSendingIP");}
	
	public static String getMePrincipal_successfulSendingIP(){return resourceMessagesPrincipal.getString("successfulSendingIP");}
	
	public static String getMePrincipal_occupiedPort1(){return resourceMessagesPrincipal.getString("occupiedPort1");}
	
	public static String getMePrincipal_occupiedPort2(){return resourceMessagesPrincipal.getString("occupiedPort2");}
	
	public static String getMePrincipal_occupiedPort3(){return resourceMessagesPrincipal.getString("occupiedPort3");}
	
	public static String getMePrincipal_notSetGroup(){return resourceMessagesPrincipal.getString("notSetGroup");}
	
	/**
	 * informGroup, existsGroup, groupLength and invalidTime come as numbered pairs of independent
	 * keys.
	 */
	public static String getMePrincipal_informGroup1(){return resourceMessagesPrincipal.getString("informGroup1");}
	
	public static String getMePrincipal_informGroup2(){return resourceMessagesPrincipal.getString("informGroup2");}
	
	public static String getMePrincipal_existsGroup1(){return resourceMessagesPrincipal.getString("existsGroup1");}
	
	public static String getMePrincipal_existsGroup2(){return resourceMessagesPrincipal.getString("existsGroup2");}
	
	public static String getMePrincipal_groupChar(){return resourceMessagesPrincipal.getString("groupChar");}

	public static String getMePrincipal_groupLength1(){return resourceMessagesPrincipal.getString("groupLength1");}
	
	public static String getMePrincipal_groupLength2(){return resourceMessagesPrincipal.getString("groupLength2");}

	public static String getMePrincipal_informationGroup(){return resourceMessagesPrincipal.getString("informationGroup");}
	
	public static String getMePrincipal_invalidTime1(){return resourceMessagesPrincipal.getString("invalidTime1");}
	
	public static String getMePrincipal_invalidTime2(){return resourceMessagesPrincipal.getString("invalidTime2");}
	
	/*Getters of messages from file messages_runningGame_P.*/
	
	public String getMeRunningGame_removedGame1(){return resourceMessagesRunningGame.getString("removedGame1");}
	
	/**
	 * The running-game messages are the last bundle assigned in readAllFiles, so every earlier
	 * bundle must load before these getters work.
	 */
	public String getMeRunningGame_removedGame2(){return resourceMessagesRunningGame.getString("removedGame2");}
	
	public String getMeRunningGame_abortedGame1(){return resourceMessagesRunningGame.getString("abortedGame1");}
	
	public String getMeRunningGame_abortedGame2(){return resourceMessagesRunningGame.getString("abortedGame2");}
	
	public String getMeRunningGame_communicationAborted(){return resourceMessagesRunningGame.getString("communicationAborted");}
	
	public String getMeRunningGame_clickExit(){return resourceMessagesRunningGame.getString("clickExit");}
	
	public String getMeRunningGame_invalidOrder1(){return resourceMessagesRunningGame.getString("invalidOrder1");}
	
	public String getMeRunningGame_invalidOrder2(){return resourceMessagesRunningGame.getString("invalidOrder2");}
	
	public String getMeRunningGame_roleTimePlay(){return resourceMessagesRunningGame.getString("roleTimePlay");}
	
	public String getMeRunningGame_playLastWeek(){return resourceMessagesRunningGame.getString("playLastWeek");}
	
	public String getMeRunningGame_finalResult1(){return resourceMessagesRunningGame.getString("finalResult1");}
	
	public String getMeRunningGame_finalResult2(){return resourceMessagesRunningGame.getString("finalResult2");}
	
	/**
	 * finalResult3a, 3b and 3c are three separate keys, each fetched on its own.
	 */
	public String getMeRunningGame_finalResult3a(){return resourceMessagesRunningGame.getString("finalResult3a");}
	
	public String getMeRunningGame_finalResult3b(){return resourceMessagesRunningGame.getString("finalResult3b");}
	
	public String getMeRunningGame_finalResult3c(){return resourceMessagesRunningGame.getString("finalResult3c");}
	
	/*Getters of messages from file messages_titleBoxSound_PMS.*/
	
	public static String getMeTitleBoxSound_titleBoxAttention(){return resourceMessagesTitleBoxSound.getString("titleBoxAttention");}
	
	/**
	 * The title and sound getters are all static and read the static field filled by readAllFiles.
	 */
	public static String getMeTitleBoxSound_titleBoxInform(){return resourceMessagesTitleBoxSound.getString("titleBoxInform");}

	/**
	 * Returns whatever text the bundle stores under this key; this class neither opens nor checks
	 * what it names.
	 */
	public static String getMeTitleBoxSound_fileSoundTimePlay(){return resourceMessagesTitleBoxSound.getString("fileSoundTimePlay");}
	
	/**
	 * faultSound is read from the same static bundle, so it shares the same precondition:
	 * readAllFiles must have run.
	 */
	public static String getMeTitleBoxSound_faultSound(){return resourceMessagesTitleBoxSound.getString("faultSound");}
	
}
