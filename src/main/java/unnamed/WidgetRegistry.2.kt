/*
 * Maps widget type strings to canonical class names of View classes, so a caller can find out
 * which class to build for a given widget type. The first access to the object runs its init
 * block. That block first lets each module class, created by reflection, write its own entries
 * into the shared map, then writes the built-in entries. A built-in assignment comes after the
 * modules, so it replaces any module entry with the same key. getClassName is the only read path
 * and returns null for names that were never registered.
 */
package unnamed

import android.view.View

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.BannerTurnView
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.CleverSmartSayingView
import com.torrerix.component.view.ComputeChallengeView
import com.torrerix.component.view.CustomerServiceView
import com.torrerix.component.view.EverydayWorkView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.GameTimeView
import com.torrerix.component.view.HorizontalImgStyle1View
import com.torrerix.component.view.IdiomGuessView
import com.torrerix.component.view.IdiomSignInView
import com.torrerix.component.view.JourneyWestQueView
import com.torrerix.component.view.JsonListView
import com.torrerix.component.view.MineView
import com.torrerix.component.view.PuzzleView
import com.torrerix.component.view.RoundConstraintLayout
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundFrameLayout
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundLinearLayout
import com.torrerix.component.view.RoundRelativeLayout
import com.torrerix.component.view.RoundTextView
import com.torrerix.component.view.ScrollTextView
import com.torrerix.component.view.SignInView
import com.torrerix.component.view.SpotDifferencesView
import com.torrerix.component.view.StepFiveChessView
import com.torrerix.component.view.StepFiveGuideView
import com.torrerix.component.view.StepPointGameView
import com.torrerix.component.view.StepPointsMoneyView
import com.torrerix.component.view.StepStyleView
import com.torrerix.component.view.ThreeImgEntryView
import com.torrerix.component.view.TopPayoutsView
import com.torrerix.component.view.WalkEasilyBMIView
import com.torrerix.component.view.WalkEasilyDrinkView
import com.torrerix.component.view.WinScoreKeepingTimerView
import com.torrerix.component.view.WinScoreKeepingView
import com.torrerix.component.view.WxAnimatorView

/**
 * As a Kotlin object this is set up once, on first use, through JVM class initialization, so the
 * map is complete before any getClassName call returns.
 */
object JsonWidgetRegistry {

    /**
     * Holds class names as strings, not Class objects, so turning a name into a class is left to
     * the caller. Module initializers write into this same instance. The declaration must stay
     * above the init block: property initializers and init blocks run in source order, and moving
     * it below would leave the map unset when initModules uses it.
     */
    private val widgetClasses = mutableMapOf<String, String>()

    init {
        // This runs before the built-in assignments. For example, if a module registers a key
        // equal to WidgetType.VIEW.value, the built-in line below overwrites it with
        // android.view.View.
        initModules()

        // canonicalName is nullable because local and anonymous classes have none. These are named
        // classes, so the non-null assertion holds. The layout, text, edit and image types map to
        // the Round* subclasses, not to the framework classes of the same kind.
        widgetClasses[WidgetType.VIEW.value] = View::class.java.canonicalName!!
        widgetClasses[WidgetType.LINEARLAYOUT.value] =
            RoundLinearLayout::class.java.canonicalName!!
        widgetClasses[WidgetType.RELATIVELAYOUT.value] =
            RoundRelativeLayout::class.java.canonicalName!!
        widgetClasses[WidgetType.CONSTRAINTLAYOUT.value] =
            RoundConstraintLayout::class.java.canonicalName!!
        widgetClasses[WidgetType.FRAMELAYOUT.value] =
            RoundFrameLayout::class.java.canonicalName!!
        widgetClasses[WidgetType.ROUND_TEXTVIEW.value] =
            RoundTextView::class.java.canonicalName!!
        widgetClasses[WidgetType.SCROLL_TEXTVIEW.value] =
            ScrollTextView::class.java.canonicalName!!
        widgetClasses[WidgetType.EDITTEXT.value] =
            RoundEditText::class.java.canonicalName!!
        widgetClasses[WidgetType.IMAGEVIEW.value] =
            RoundImageView::class.java.canonicalName!!
        widgetClasses[WidgetType.LISTVIEW.value] =
            JsonListView::class.java.canonicalName!!
        widgetClasses[WidgetType.WIN_SCORE_KEEPING_VIEW.value] =
            WinScoreKeepingView::class.java.canonicalName!!
        widgetClasses[WidgetType.STEP_FIVE_CHESS_VIEW.value] =
            StepFiveChessView::class.java.canonicalName!!
        widgetClasses[WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW.value] =
            WinScoreKeepingTimerView::class.java.canonicalName!!
        widgetClasses[WidgetType.COMPUTE_CHALLENGE_VIEW.value] =
            ComputeChallengeView::class.java.canonicalName!!
        widgetClasses[WidgetType.STEP_FIVE_GUIDE_VIEW.value] =
            StepFiveGuideView::class.java.canonicalName!!
        widgetClasses[WidgetType.CLEVER_SMART_SAYING_VIEW.value] =
            CleverSmartSayingView::class.java.canonicalName!!
        widgetClasses[WidgetType.JOURNEY_WEST_QUE_VIEW.value] =
            JourneyWestQueView::class.java.canonicalName!!
        widgetClasses[WidgetType.BANNER_TURN_VIEW.value] =
            BannerTurnView::class.java.canonicalName!!
        widgetClasses[WidgetType.STEP_POINTS_MONEY_VIEW.value] =
            StepPointsMoneyView::class.java.canonicalName!!
        widgetClasses[WidgetType.WALK_EASILY_DRINK_VIEW.value] =
            WalkEasilyDrinkView::class.java.canonicalName!!
        widgetClasses[WidgetType.WALK_EASILY_BMI_VIEW.value] =
            WalkEasilyBMIView::class.java.canonicalName!!
        widgetClasses[WidgetType.HORIZONTAL_IMG_STYLE1_VIEW.value] =
            HorizontalImgStyle1View::class.java.canonicalName!!
        widgetClasses[WidgetType.TOP_PAYOUTS_VIEW.value] =
            TopPayoutsView::class.java.canonicalName!!
        widgetClasses[WidgetType.FLOATING_RED_PACKET_VIEW.value] =
            FloatingRedPacketView::class.java.canonicalName!!
        widgetClasses[WidgetType.CHEST_CRASH_VIEW.value] =
            ChestCrashView::class.java.canonicalName!!
        widgetClasses[WidgetType.SIGN_IN_VIEW.value] =
            SignInView::class.java.canonicalName!!
        widgetClasses[WidgetType.EVERYDAY_WORK_VIEW.value] =
            EverydayWorkView::class.java.canonicalName!!
        widgetClasses[WidgetType.GAME_TIME_VIEW.value] =
            GameTimeView::class.java.canonicalName!!
        widgetClasses[WidgetType.STEP_POINT_GAME_VIEW.value] =
            StepPointGameView::class.java.canonicalName!!
        widgetClasses[WidgetType.STEP_STYLE_VIEW.value] =
            StepStyleView::class.java.canonicalName!!
        widgetClasses[WidgetType.PUZZLE_VIEW.value] =
            PuzzleView::class.java.canonicalName!!
        widgetClasses[WidgetType.THREE_IMG_ENTRY_VIEW.value] =
            ThreeImgEntryView::class.java.canonicalName!!
        widgetClasses[WidgetType.CUSTOMER_SERVICE_VIEW.value] =
            CustomerServiceView::class.java.canonicalName!!
        widgetClasses[WidgetType.IDIOM_GUESS_VIEW.value] =
            IdiomGuessView::class.java.canonicalName!!
        widgetClasses[WidgetType.MINE_VIEW.value] =
            MineView::class.java.canonicalName!!
        widgetClasses[WidgetType.IDIOM_SIGN_IN_VIEW.value] =
            IdiomSignInView::class.java.canonicalName!!
        widgetClasses[WidgetType.SPOT_DIFFERENCES_VIEW.value] =
            SpotDifferencesView::class.java.canonicalName!!
        widgetClasses[WidgetType.WX_ANIMATOR_VIEW.value] =
            WxAnimatorView::class.java.canonicalName!!
    }

    // Instantiates each module class by name and lets it register its own widgets.
    private fun initModules() {
        // Each ModuleType value is treated as a fully qualified class name to load.
        ModuleType.values().forEach {
            try {
                // reflect loads the class by name, and newInstance with no arguments calls its
                // no-argument constructor. A class that is missing or has no such constructor
                // throws here.
                val bean = ReflectUtils.reflect(it.value).newInstance()
                // get casts the wrapped instance to WidgetMapInitializer. A module class that does
                // not implement it throws a ClassCastException, which the catch below handles. The
                // initializer receives the live map, not a copy.
                bean.get<WidgetMapInitializer>().init(widgetClasses)
            } catch (e: Exception) {
                // A failing module is skipped, so its widgets are simply absent, and the remaining
                // modules still run. Any entries the module wrote before it threw stay in the map.
                e.printStackTrace()
            }
        }
    }

    /**
     * An exact, case-sensitive key lookup. For example, WidgetType.PUZZLE_VIEW.value gives
     * PuzzleView's canonical name, and an unknown or misspelled type gives null, which the caller
     * has to handle.
     */
    fun getClassName(widgetName: String): String? {
        return widgetClasses[widgetName]
    }
}
