/*
 * Builds a feedback screen with a free-text box, a wrapping row of preset topics, a send button
 * and a toolbar with an up arrow. The preset topics are filled in during construction and handed
 * to the adapter along with the selected set. Toolbar navigation, text edits and the send button
 * go to listener and watcher objects that receive this activity and an integer code. A result
 * launcher is registered during creation for starting another activity and getting its result.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities

import callbacks.ResultCallback

import watchers.FeedbackTextWatcher

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent

import com.google.android.flexbox.FlexDirection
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
    public lateinit var resultLauncher: ActivityResultLauncher<Intent>
    public lateinit var sendButton: TextView
    public lateinit var toolbar: Toolbar
    public val options: StringList = StringList()
    /**
     * The adapter is given this same set in onCreate, so assigning a new set afterwards would
     * leave the adapter holding the old one.
     */
    @JvmField public var selectedOptions: HashSet<String> = HashSet()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        App.getInstance().logItemEvent("9", this.javaClass.simpleName)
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
        // The same listener type is built with 0 here and with 1 for the send button, so the code
        // is what tells the two apart.
        this.toolbar.setNavigationOnClickListener(FeedbackClickListener(this, 0))
        val optionsAdapter = OptionsAdapter(this, this.options, this.selectedOptions, this)
        // With ROW direction, options run left to right and move onto a new line when the width
        // runs out.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        this.optionsView.setLayoutManager(flexboxLayoutManager)
        this.optionsView.setAdapter(optionsAdapter)
        this.feedbackInput.addTextChangedListener(FeedbackTextWatcher(this, 1))
        this.sendButton.setOnClickListener(FeedbackClickListener(this, 1))
        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = ResultCallback(12, this)
        // Registered in onCreate, before STARTED: the activity's result registry keys the callback
        // "activity_rq#" + its next request code and ties it to this activity's lifecycle.
        this.resultLauncher = registerForActivityResult(contract, callback)
    }

    companion object {
        @JvmField
        public val defaultCode: Int = 0
    }

    /**
     * Runs during construction, after the options initializer, so the list is filled before
     * onCreate passes it to the adapter.
     */
    init {
        options.add("User Experience")
        options.add("Issue in Keyboard")
        options.add("Don’t know how to use")
        options.add("Others")
    }
}
