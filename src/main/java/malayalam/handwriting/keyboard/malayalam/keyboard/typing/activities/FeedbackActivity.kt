package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities

import callbacks.ResultCallback

import watchers.FeedbackTextWatcher

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.D_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import result.KeyObserver
import result.LifecycleContainer
import result.ResultLauncher

import com.google.android.flexbox.FlexboxLayoutManager

import base.ActivityHost

import app.listeners.FeedbackClickListener
import app.listeners.StringList

import adapters.OptionsAdapter

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R

open class FeedbackActivity : ActivityHost() {
    public lateinit var feedbackInput: EditText
    public lateinit var optionsView: RecyclerView
    public lateinit var resultLauncher: ResultLauncher
    public lateinit var sendButton: TextView
    public lateinit var toolbar: Toolbar
    public val options: StringList = StringList()
    public var selectedOptions: HashSet<String> = HashSet()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        App.isReady().logEvent("9", this.javaClass.simpleName)
        this.feedbackInput = findViewById<EditText>(R.id.Feed_Back_Input)
        this.sendButton = findViewById<TextView>(R.id.send_stickyButton)
        this.optionsView = findViewById<RecyclerView>(R.id.options_stickyList)
        this.toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(this.toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.show()
        }
        this.toolbar.setNavigationOnClickListener(FeedbackClickListener(this, 0))
        // The adapter receives the same selectedOptions set the activity holds, so selections made
        // in the list are visible here without copying.
        val optionsAdapter = OptionsAdapter(this, this.options, this.selectedOptions, this)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.c1()
        this.optionsView.setLayoutManager(flexboxLayoutManager)
        this.optionsView.setAdapter(optionsAdapter)
        this.feedbackInput.addTextChangedListener(FeedbackTextWatcher(this, 1))
        this.sendButton.setOnClickListener(FeedbackClickListener(this, 1))
        val defaultValue = D_2(2)
        val defaultValue2 = ResultCallback(12, this)
        val registry = this.resultRegistry
        // Each launcher gets its own key from the shared counter, so two registrations in one
        // process never collide in the registry's maps.
        val key = "activity_rq#" + nextLocalRequestCode.getAndIncrement()
        // Registers the result callback under a fresh key; only allowed before the activity is started.
        val activityLifecycle = this.lifecycleRegistry
        // Registration must happen before STARTED, so this runs in onCreate; any state at or past
        // STARTED throws instead of silently missing a result delivered on resume.
        if (activityLifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw IllegalStateException(
                "LifecycleOwner " + this + " is attempting to register while current state is " +
                    activityLifecycle.currentState +
                    ". LifecycleOwners must call register before they are STARTED."
            )
        }
        registry.d(key)
        val containers = registry.c_3
        // Reuses an existing container for this key so a second observer joins the same lifecycle
        // rather than replacing the first.
        var container = containers.get(key) as LifecycleContainer?
        if (container == null) {
            container = LifecycleContainer(activityLifecycle)
        }
        val observer = KeyObserver(registry, key, defaultValue2, defaultValue)
        // The observer is tied to this activity's lifecycle, so callbacks arrive only while it is
        // in a suitable state and the entry can be dropped when it is destroyed.
        container.lifecycle.addObserver(observer)
        container.observers.add(observer)
        containers.put(key, container)
        // The launcher keeps the same key as the observer; results reach defaultValue2 only
        // through that shared key.
        this.resultLauncher = ResultLauncher(registry, key, defaultValue)
    }

    companion object {
        @JvmField
        public val defaultCode: Int = 0
    }

    /**
     * Runs before onCreate, so the adapter is built over a list that already holds all four
     * options.
     */
    init {
        options.add("User Experience")
        options.add("Issue in Keyboard")
        options.add("Don’t know how to use")
        options.add("Others")
    }
}
