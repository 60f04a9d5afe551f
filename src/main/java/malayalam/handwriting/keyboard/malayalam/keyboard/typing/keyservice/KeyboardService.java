/*
 * Turns soft-key presses, hardware keys, handwriting strokes and emoji taps into text for the
 * focused editor. Typed characters collect in composingText and are shown as the editor's
 * composing region. A directly committed character, onText, a cancel key or a cursor move ends
 * that region. While prediction is on, each change can start a DatabaseSuggestionTask, and
 * showCandidates renders its words as tappable views. onInitializeInterface builds every layout,
 * onStartInput picks one from the field's input class and the "selected_keyboard" preference and
 * reopens the word database, and onStartInputView rebuilds the whole view and shows that layout. A
 * space stores the word before the cursor with a frequency count.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.keyservice;

import app.delegate.TypedDelegate;
import callbacks.ConsentErrorListener;

import common.KeyboardHolder;
import common.LanguagePrefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.DataSetObservable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import database.WordDatabase;

import app.listeners.ShareAndDeleteClickListener;
import app.listeners.ExitDialogClickListener;
import app.listeners.ActionClickListener;
import app.listeners.ColorPickerClickListener;
import app.listeners.ClearWritingClickListener;
import app.listeners.ClearResultClickListener;
import app.listeners.BackspaceClickListener;
import app.listeners.CopyClickListener;
import app.listeners.MainSettingsClickListener;
import app.listeners.MainTestLanguageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.views.CustomDrawingView;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.views.CustomKeyboardView;

import emojicon.KeyboardHandle;
import emojicon.EmojiGridController;
import emojicon.EmojiRecentStore;
import emojicon.EmojiGridAdapter;
import emojicon.EmojiCategoryAdapter;
import emojicon.EmojiPagerAdapter;
import emojicon.PagerTouchListenerWrapper;
import emojicon.EmojiPageClickListener;

import emoji.FoodEmojis;
import emoji.NatureEmojis;
import emoji.ActivityEmojis;
import emoji.PeopleEmojis;
import emoji.TravelEmojis;
import emoji.EmojiTable;

import ink.recognition.InkRecognitionHandler;

import app.keyboard.listeners.KeyboardLongClickListener;
import app.keyboard.listeners.KeyboardServiceWrapper;
import app.keyboard.listeners.KeyboardSettingsClickListener;
import app.keyboard.listeners.KeyboardLanguageClickListener;
import app.keyboard.listeners.DatabaseSuggestionTask;

import theme.ThemeSelector;

import keyboards.KeyboardLayout;

import database.WordDatabaseHelper;

/**
 * Input method that combines a handwriting area, English, Malayalam, symbol and number layouts, an
 * emoji panel, and word suggestions backed by a local database.
 */
public class KeyboardService extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Built with this service; onCreateInputView gives it to drawingView as the stroke handler,
     * keeps it disabled, and loads a model only when a language is stored.
     */
    public final InkRecognitionHandler handwritingHandler = new InkRecognitionHandler(this);
    /**
     * Replaced on every onCreateInputView call. onPress, onRelease, swipeDown and the emoji branch
     * of onKey dereference it without a null check, so they rely on an input view having been
     * created.
     */
    public CustomKeyboardView keyboardView;
    /**
     * Holds the TextViews built by showCandidates; emptied on backspace, after a space, and at
     * each view start.
     */
    public LinearLayoutCompat candidatesContainer;
    /**
     * Flipped by two shift presses less than 600 ms apart on the English layouts; while true,
     * updateShiftState keeps the view shifted whatever caps mode the editor reports.
     */
    public boolean capsLock;
    /**
     * lastShiftTime is the time in ms of the last single shift press, reset to 0 after a double
     * press so the next press starts a new pair. metaState tracks hardware meta keys through
     * MetaKeyKeyListener only while predictionEnabled is on, and is zeroed in onStartInput unless
     * the input is restarting.
     */
    public long lastShiftTime, metaState;
    /**
     * Read from a string resource in onCreate; onKey commits any code whose char appears here
     * straight to the editor instead of adding it to the composing buffer.
     */
    public String allowedLetters;
    /**
     * Mirrors the editor's composing region. It is emptied on commit, on onStartInput and
     * onFinishInput, and when the cursor leaves the end of the region.
     */
    public StringBuilder composingText;
    /**
     * Loaded from the default preferences. onStartInput also turns predictionEnabled off for
     * password, email, URI, filter and auto-complete fields, and sets fullscreenMode only for
     * auto-complete fields, where it gates onDisplayCompletions.
     */
    public boolean vibrateEnabled, soundEnabled, keyPreviewEnabled, fullscreenMode, predictionEnabled;
    /**
     * Default SharedPreferences. onCreate registers this service on it, so every later change
     * calls onSharedPreferenceChanged.
     */
    public SharedPreferences prefs;
    /**
     * The editor's last completion array, stored only while fullscreenMode is true.
     */
    public CompletionInfo[] completions;
    /**
     * Its preferences supply the colours, the background name and "selected_keyboard", and its
     * editor stores the language choice made by key code 30000.
     */
    public ThemeSelector preferenceStore;
    public ConstraintLayout keyboardPanel;
    public Button actionButton;

    /**
     * Every layout is created in onInitializeInterface. The code compares them by reference, so a
     * field holds one of these exact instances or none.
     */
    public KeyboardLayout numberKeyboard;
    /**
     * The layout chosen for the current field. Prediction checks test it with ==, so suggestions
     * run only while it is englishKeyboard, malayalamKeyboard or malayalamShiftedKeyboard.
     */
    public KeyboardLayout currentKeyboard;
    public KeyboardLayout englishKeyboard;
    public KeyboardLayout englishShiftKeyboard;
    public KeyboardLayout symbolsKeyboard;
    public KeyboardLayout symbolsShiftedKeyboard;
    public KeyboardLayout extraSymbolsKeyboard;
    public KeyboardLayout extraSymbolsShiftedKeyboard;
    public KeyboardLayout malayalamKeyboard;
    public KeyboardLayout malayalamShiftedKeyboard;
    /**
     * Shown in place of keyboardView while emojiPanelOpen is true. switchKeyboard hides it
     * whenever any layout is set.
     */
    public ConstraintLayout emojiPanel;
    /**
     * Screen width at the last layout rebuild. Only rebuilds after the first store it, so the
     * first build leaves it at 0.
     */
    public int lastMaxWidth;
    public boolean emojiPanelOpen = false;
    /**
     * The emoji handle built by the most recent opening of the panel; each opening builds and
     * stores a new one.
     */
    public KeyboardHandle emojiHelper;

    public CustomDrawingView drawingView;
    /**
     * Its drawable is looked up by the name stored under "background_color", with "bg1" as
     * default.
     */
    public AppCompatImageView backgroundView;


    /**
     * The three suggestion views and two labels each get their own click listener in
     * onCreateInputView.
     */
    public TextView suggestionOne, suggestionTwo, suggestionThree, labelLeft, labelRight;

    public ConstraintLayout inputRootView, headerLayout;
    public ImageView undoIcon, switchIcon, emojiIcon, clipboardIcon, micIcon;

    /**
     * Replaced in onStartInput for each new field; saveCurrentWord reads and writes frequencies
     * through it.
     */
    public WordDatabase wordDatabase;
    /**
     * fetchSuggestions replaces it with a one-element list holding the composing text before each
     * query.
     */
    public ArrayList pendingWords;
    public ConstraintLayout resultPanel;
    public LinearLayoutCompat suggestionPanel;
    public boolean resultShown;

    /**
     * The buffer exists from construction, so onStartInput and onFinishInput can reset it before
     * any view is created.
     */
    public KeyboardService() {
        this.composingText = new StringBuilder();
    }

    /**
     * Records the last word before the cursor: a word already counted goes to incrementFrequency,
     * and a new word is inserted with frequency '1'. An empty word writes nothing. onKey calls it
     * after a space and catches any exception.
     */
    public final void saveCurrentWord() {
        // Each call to getWordBeforeCursor reads the editor again, so the test, the lookup and the
        // write each fetch the word separately.
        if (!getWordBeforeCursor().isEmpty()) {
            int count = this.wordDatabase.getFrequency(getWordBeforeCursor());
            // A positive count passes the word to incrementFrequency with that count; otherwise a
            // new row is inserted below.
            if (count > 0) {
                this.wordDatabase.incrementFrequency(count, getWordBeforeCursor());
            } else {
                WordDatabase manager = this.wordDatabase;
                String word = getWordBeforeCursor();
                // The table name comes from a string resource; when it is empty the insert is
                // skipped and the word is not stored.
                String tableName = (manager.service.getResources().getString(R.string.table_name));
                if (!tableName.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Table and column names are joined into the SQL text, while the word is bound
                    // to the ? parameter, so quotes inside the word need no escaping.
                    stringBuilder.append("INSERT INTO ").append(tableName).append("(").append(manager.frequencyColumn()).append(", ").append(manager.wordColumn()).append(") VALUES ('1', ?)");
                    // Runs on the helper's writable database rather than on manager.database.
                    manager.helper.getWritableDatabase().execSQL(stringBuilder.toString(), new Object[]{word});
                }
            }
        }
    }

    /**
     * Commits the buffer with the cursor placed after it, then clears the buffer. With the buffer
     * now empty, fetchSuggestions starts no query and on English only calls showCandidates(null).
     * An empty buffer does nothing at all.
     */
    public final void commitComposingText(InputConnection inputConnection) {
        StringBuilder sb = this.composingText;
        if (sb.length() > 0) {
            inputConnection.commitText(sb, 1);
            // Clearing after the commit stops the next setComposingText from showing the committed
            // text a second time.
            this.composingText.setLength(0);
            if (predictionEnabled && (currentKeyboard == englishKeyboard || currentKeyboard == malayalamKeyboard || currentKeyboard == malayalamShiftedKeyboard)) {
                fetchSuggestions();
            }
        }
    }

    /**
     * Takes up to 50 characters before the cursor and returns the last space-separated token. The
     * result can contain other punctuation, since only spaces split it.
     */
    public final String getWordBeforeCursor() {
        InputConnection inputConnection = getCurrentInputConnection();
        String textBeforeCursor = String.valueOf(inputConnection.getTextBeforeCursor(50, 0));
        // String.split drops trailing empty strings, so "good morning " gives ["good", "morning"]
        // and the method returns "morning", even just after a space.
        String[] splitText = textBeforeCursor.split(" ");
        // For text made only of spaces, such as "   ", split returns an empty array, index -1
        // throws, and the catch returns "".
        try {
            return splitText[splitText.length - 1];
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * With a non-empty buffer, the last buffered char is removed and the rest is shown again as
     * composing text. Otherwise a DEL key event goes to the editor. Both paths run inside one
     * batch edit and end by updating the shift state and clearing the candidate views.
     */
    public final void handleBackspace() {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection != null) {
            inputConnection.beginBatchEdit();
            int length = this.composingText.length();
            if (length > 0) {
                // For a buffer "abc" of length 3, delete(2, 3) leaves "ab".
                this.composingText.delete(length - 1, length);
                inputConnection.setComposingText(this.composingText, 1);
                if (predictionEnabled && (currentKeyboard == englishKeyboard || currentKeyboard == malayalamKeyboard || currentKeyboard == malayalamShiftedKeyboard)) {
                    fetchSuggestions();
                }
            } else {
                // The buffer is empty here, so fetchSuggestions starts no query and on English
                // only calls showCandidates(null).
                if (predictionEnabled && (currentKeyboard == englishKeyboard || currentKeyboard == malayalamKeyboard || currentKeyboard == malayalamShiftedKeyboard)) {
                    fetchSuggestions();
                }
                // The editor itself deletes the character before the cursor, or the selection.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);
            }
            inputConnection.endBatchEdit();
            updateShiftState(getCurrentInputEditorInfo());
            // Removes the views even when fetchSuggestions has just run above.
            candidatesContainer.removeAllViews();
        }
    }

    /**
     * Hides the emoji panel, shows the key view and applies the field's imeOptions to the layout
     * before setting it. currentKeyboard is not changed here; callers set it when needed.
     */
    public final void switchKeyboard(final KeyboardLayout keyboardLayout) {
        emojiPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiPanelOpen = false;
        keyboardLayout.setImeOptions(getResources(), getCurrentInputEditorInfo().imeOptions);
        keyboardView.setKeyboard(keyboardLayout);
    }

    /**
     * Builds one centred TextView per suggestion, coloured from "foreground_color" with white as
     * default, each with its own click listener. Null or empty input keeps the existing views and
     * only shows the candidates area when the extract view is shown.
     */
    public final void showCandidates(final ArrayList suggestions) {
        if (suggestions != null && suggestions.size() > 0) {
            setCandidatesViewShown(true);
            candidatesContainer.removeAllViews();
            final int childCount = suggestions.size();
            for (int i = 0; i <childCount ; i++) {
                final TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The margins are in pixels, 40 on each side, and do not scale with screen
                // density.
                layoutParams.setMargins(40, 0, 40, 0);
                layoutParams.gravity = Gravity.CENTER;
                textView.setLayoutParams(layoutParams);
                textView.setGravity(Gravity.CENTER);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the stored colour must be a valid colour string.
                textView.setTextColor(Color.parseColor(((SharedPreferences) this.preferenceStore.preferences).getString("foreground_color", "#FFFFFF")));
                textView.setTextSize(16.0F);
                textView.setText((CharSequence) suggestions.get(i));
                candidatesContainer.addView(textView);
                // Each listener gets a one-element list. For ["a", "b", "c"] at i = 1, subList(1,
                // 2) gives ["b"].
                textView.setOnClickListener(new ExitDialogClickListener(this, new ArrayList(suggestions.subList(i, i + 1)), 1 ));
            }
        } else if (isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
    }

    /**
     * onKey calls this first for every key, the ignored code -100 included. It plays the standard
     * key-press sound at volume 0.5 and vibrates for 50 ms, each only when its flag is set.
     */
    public final void playKeyFeedback() {
        if (soundEnabled) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 0.5f);
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrateEnabled) {
            vibrator.vibrate(50);
        }
    }

    /**
     * With text in the buffer, a new task is started with that text as its argument. The query is
     * "english" only for englishKeyboard and "urdu" for every other layout, shifted Malayalam
     * included. With an empty buffer, only the English layout with prediction on reaches
     * showCandidates(null).
     */
    public final void fetchSuggestions() {
        if (composingText.length() > 0) {
            DatabaseSuggestionTask task = new DatabaseSuggestionTask(this);
            pendingWords = new ArrayList();
            pendingWords.add(composingText.toString());
            task.query = (currentKeyboard == englishKeyboard) ? "english" : "urdu";
            task.execute(new String[]{composingText.toString()});
        } else if (predictionEnabled && currentKeyboard == englishKeyboard) {
            showCandidates(null);
        }
    }

    /**
     * Always scans englishKeyboard's keys, whichever layout is shown, and gives the first shift
     * key it finds an icon for the view's state. Shifted without caps lock shows ic_capson,
     * shifted with caps lock shows ic_shift_locked, and unshifted shows ic_shift. The label is
     * cleared so the icon is drawn alone.
     */
    public final void updateShiftIcon() {
        final List<Keyboard.Key> keys = englishKeyboard.getKeys();
        int i = 0;
        final int size = keys.size();
        while (i < size - 1) {
            final Keyboard.Key key = keys.get(i);
            keyboardView.invalidateAllKeys();
            if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                key.label = null;
                // isShifted reflects the layout currently in the view, which may not be
                // englishKeyboard.
                if (keyboardView.isShifted() && capsLock == false) {
                    key.icon = getResources().getDrawable(R.drawable.ic_capson);
                }else if (keyboardView.isShifted() && capsLock) {
                    key.icon = getResources().getDrawable(R.drawable.ic_shift_locked);
                }else {
                    key.icon = getResources().getDrawable(R.drawable.ic_shift);
                }
                return;
            }
            i++;
        }
    }

    /**
     * Acts only while englishKeyboard itself is in the view. The view is shifted when capsLock is
     * set or the editor reports a caps mode for the cursor. For example, at the start of a
     * sentence in a cap-sentences field the mode is non-zero and the view shifts. After a letter
     * it is 0, so a single shift press is undone by the next typed letter.
     */
    public final void updateShiftState(EditorInfo info) {
        if (info != null && keyboardView != null && englishKeyboard == keyboardView.getKeyboard()) {
            try {
                EditorInfo currentEditorInfo = getCurrentInputEditorInfo();
                // A missing editor info or TYPE_NULL input gives mode 0, and the input connection
                // is not queried.
                final int capsMode = ((currentEditorInfo == null || currentEditorInfo.inputType == EditorInfo.TYPE_NULL) ?
                        0 : getCurrentInputConnection().getCursorCapsMode(info.inputType));
                keyboardView.setShifted(capsLock ||  capsMode != 0);
                updateShiftIcon();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the state that onCreateInputView reads: allowedLetters, preferenceStore and the
     * preference listener.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        App.getInstance().logItemEvent("8",this.getClass().getSimpleName());
        this.allowedLetters = getResources().getString(R.string.allowed_character);
        preferenceStore = new ThemeSelector(this.getApplicationContext());
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Inflates a fresh layout on every call. onStartInputView calls it each time a field is shown,
     * so every view field is replaced and every listener is attached again.
     */
    @Override
    public final View onCreateInputView() {
        inputRootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.keyboard_view, null);
        ConstraintLayout containerLayout = inputRootView.findViewById(R.id.keyboardContainer);

        drawingView = inputRootView.findViewById(R.id.drawingView);
        backgroundView = inputRootView.findViewById(R.id.bgViewLayout);
        actionButton = inputRootView.findViewById(R.id.actionButton);
        candidatesContainer = inputRootView.findViewById(R.id.candidatesContainer);
        keyboardPanel = inputRootView.findViewById(R.id.keyboardPanel);
        suggestionPanel = inputRootView.findViewById(R.id.candidatesLayout);
        resultPanel = inputRootView.findViewById(R.id.actionpanel);
        headerLayout = inputRootView.findViewById(R.id.headerLayout);
        // The stored background position is read and logged only; the background itself comes from
        // "background_color" below.
        int savedPosition = getApplicationContext()
                .getSharedPreferences("background_preferences", Context.MODE_PRIVATE)
                .getInt("img_position", 0);
        Log.e("bbbbb"," onCreateInputView "+savedPosition);
        if (backgroundView.getVisibility()==View.GONE){
            backgroundView.setVisibility(View.VISIBLE);
        }
        // getIdentifier returns 0 when no drawable has the stored name.
        backgroundView.setBackgroundResource(getResources().getIdentifier(((SharedPreferences) this.preferenceStore.preferences).getString("background_color", "bg1"), "drawable", getPackageName()));
        // Feedback settings are read again on every view build; predictionEnabled is not read
        // here.
        vibrateEnabled =prefs.getBoolean( "prefVibrate", true);
        soundEnabled =prefs.getBoolean( "prefSound", true);
        keyPreviewEnabled = prefs.getBoolean( "prefKeyPreview", true);
        final boolean prefAutoComplate = prefs.getBoolean( "prefAutoComplate", false);
        // The preview view gets a Keyboard parsed from R.layout.keyboard_view.
        Keyboard keyboard = new Keyboard(getApplicationContext(), R.layout.keyboard_view);
        KeyboardView previewKeyboardView = (KeyboardView) inputRootView.findViewById(R.id.previewKeyboardView);
        previewKeyboardView.setKeyboard(keyboard);
        previewKeyboardView.setPreviewEnabled(true);
        this.drawingView.setStrokeHandler(handwritingHandler);
        // Strokes wait for the pause before they are recognised. A model is loaded only when a
        // language has been chosen.
        handwritingHandler.enabled = false;
        // The list of downloaded languages is refreshed before a model is loaded.
        handwritingHandler.refreshDownloadedLanguages();
        // The stored language is compared with the literal string "null", which here marks that no
        // language has been chosen.
        if (LanguagePrefs.getSelectedLanguage(getApplicationContext()).equals("null")){
            Toast.makeText(getApplicationContext(), "Language Not Selected. Please Select Language in 'Change Language' in the App", Toast.LENGTH_SHORT).show();
        }else{
            handwritingHandler.loadModel(LanguagePrefs.getSelectedLanguage(getApplicationContext()).toString());
        }
        // reset runs whether or not a model was loaded.
        handwritingHandler.reset();
        suggestionOne = (TextView) inputRootView.findViewById(R.id.suggestion_one);
        emojiIcon = (ImageView) inputRootView.findViewById(R.id.emojiIcon);
        clipboardIcon = (ImageView) inputRootView.findViewById(R.id.clipboardIcon);
        undoIcon = (ImageView) inputRootView.findViewById(R.id.undoIcon);
        labelLeft = (TextView) inputRootView.findViewById(R.id.labelLeft);
        labelRight = (TextView) inputRootView.findViewById(R.id.labelRight);
        switchIcon = (ImageView) inputRootView.findViewById(R.id.switchIcon);
        suggestionTwo = (TextView) inputRootView.findViewById(R.id.suggestion_two);
        suggestionThree = (TextView) inputRootView.findViewById(R.id.suggestion_three);
        LinearLayoutCompat candidatesLayoutCompat = (LinearLayoutCompat) inputRootView.findViewById(R.id.candidatesLayout);
        micIcon = (ImageView) inputRootView.findViewById(R.id.micIcon);
        labelRight.setTextColor(Color.parseColor(((SharedPreferences) this.preferenceStore.preferences).getString("foreground_color", "#FFFFFF")));
        this.undoIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor(((SharedPreferences) this.preferenceStore.preferences).getString("foreground_color", "#FFFFFF"))));
        this.micIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor(((SharedPreferences) this.preferenceStore.preferences).getString("foreground_color", "#FFFFFF"))));
        // The same listener class is attached to several views with different integer arguments:
        // KeyboardSettingsClickListener gets 0 on the mic icon and 1 on suggestionOne, and
        // KeyboardLanguageClickListener gets 0 on the undo icon and 1 on suggestionTwo.
        micIcon.setOnClickListener(new KeyboardSettingsClickListener(this, 0));
        ((ImageView) inputRootView.findViewById(R.id.backspaceIcon)).setOnClickListener(new BackspaceClickListener(this, 1));
        this.switchIcon.setOnClickListener(new CopyClickListener(this, 1));
        this.undoIcon.setOnClickListener(new KeyboardLanguageClickListener(this, 0));
        this.emojiIcon.setOnClickListener(new ShareAndDeleteClickListener(this, 1));
        this.emojiIcon.setOnLongClickListener(new KeyboardLongClickListener(this, 1));
        this.suggestionOne.setOnClickListener(new KeyboardSettingsClickListener(this, 1));
        this.suggestionTwo.setOnClickListener(new KeyboardLanguageClickListener(this, 1));
        this.suggestionThree.setOnClickListener(new MainSettingsClickListener(this, 1));
        this.suggestionOne.setOnLongClickListener(new KeyboardLongClickListener(this, 0));
        this.clipboardIcon.setOnClickListener(new ActionClickListener(this,1));
        this.labelLeft.setOnClickListener(new ColorPickerClickListener(this,1));
        this.labelRight.setOnClickListener(new ClearWritingClickListener(this,1));
        this.actionButton.setOnClickListener(new ClearResultClickListener(this,1));
        // Candidates from an earlier view do not carry over into this fresh layout.
        this.candidatesContainer.removeAllViews();
        this.emojiPanel = (ConstraintLayout) inputRootView.findViewById(R.id.emoji_panel);
        this.keyboardView = (CustomKeyboardView) inputRootView.findViewById(R.id.keyboardView);
        // With this service as listener, onKey, onPress, onRelease, onText and the swipe methods
        // receive this view's events.
        this.keyboardView.setOnKeyboardActionListener(this);
        // Malayalam is shown first, and onStartInputView then switches to the remembered layout.
        // This needs the layouts built by onInitializeInterface.
        switchKeyboard(malayalamKeyboard);
        candidatesContainer.removeAllViews();
        emojiPanelOpen = false;
        return inputRootView;
    }

    /**
     * Acts only in fullscreenMode, which onStartInput sets only for auto-complete fields. Texts of
     * the non-null completions are collected and shown only when prediction is on and the English
     * layout is current. A null array asks showCandidates to clear under the same condition.
     */
    @Override
    public final void onDisplayCompletions(final CompletionInfo[] completions) {
        if (fullscreenMode) {
            this.completions = completions;
            if (completions != null) {
                final ArrayList suggestions = new ArrayList();
                for (final CompletionInfo completionInfo : completions) {
                    if (completionInfo != null) {
                        suggestions.add(completionInfo.getText().toString());
                    }
                }
                if (predictionEnabled && currentKeyboard == englishKeyboard) {
                    showCandidates(suggestions);
                }
            } else if (predictionEnabled && currentKeyboard == englishKeyboard) {
                showCandidates(null);
            }
        }
    }

    /**
     * Clears the buffer and hides the candidates area, then resets currentKeyboard from
     * "selected_keyboard". The stored value "URDU", which is also the default, gives
     * malayalamKeyboard and anything else gives englishKeyboard. closing dismisses any open key
     * popups.
     */
    @Override
    public final void onFinishInput() {
        super.onFinishInput();
        this.composingText.setLength(0);
        if (predictionEnabled && (currentKeyboard == englishKeyboard || currentKeyboard == malayalamKeyboard || currentKeyboard == malayalamShiftedKeyboard)) {
            // The buffer was just cleared, so no query is started here.
            fetchSuggestions();
        }
        setCandidatesViewShown(false);
        if (((SharedPreferences) this.preferenceStore.preferences).getString("selected_keyboard", "URDU").equals("URDU")) {
            currentKeyboard = malayalamKeyboard;
        } else {
            currentKeyboard = englishKeyboard;
        }
        KeyboardView keyboardView = this.keyboardView;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * The first call builds every layout unconditionally, because malayalamKeyboard is still null.
     * Later calls rebuild only when getMaxWidth differs from lastMaxWidth, so the same width
     * returns at once.
     */
    @Override
    public final void onInitializeInterface() {
        if (malayalamKeyboard != null) {
            final int maxWidth = getMaxWidth();
            if (maxWidth == lastMaxWidth) {
                return;
            }
            lastMaxWidth = maxWidth;
        }
        numberKeyboard = new KeyboardLayout(this, R.xml.kbd_template_numbers);
        // English and its shifted form share one XML template and differ only in the mode resource
        // passed.
        englishKeyboard = new KeyboardLayout(this, R.xml.kbd_template_keyboard, R.integer.mode_english);
        englishShiftKeyboard = new KeyboardLayout(this, R.xml.kbd_template_keyboard, R.integer.mode_english_shift);
        // symbolsKeyboard is also published through KeyboardHolder.symbolsKeyboard.
        symbolsKeyboard = KeyboardHolder.symbolsKeyboard = new KeyboardLayout(this, R.xml.kbd_symbols_mode);
        extraSymbolsKeyboard = new KeyboardLayout(this, R.xml.kbd_symbols_mode_more);
        symbolsShiftedKeyboard = new KeyboardLayout(this, R.xml.kbd_symbols_shift_mode);
        extraSymbolsShiftedKeyboard = new KeyboardLayout(this, R.xml.kbd_symbols_shift_mode_more);
        malayalamKeyboard = new KeyboardLayout(this, R.xml.kbd_template_urdu_keyboard);
        malayalamShiftedKeyboard = new KeyboardLayout(this, R.xml.kbd_template_urdu_keyboard_shift);
    }

    /**
     * Dispatches one soft-key code. Feedback plays first, then exactly one branch handles the
     * code, and a final space check runs afterwards whichever branch handled the code.
     */
    @Override
    public final void onKey(final int primaryCode, final int[] keyCodes) {
        this.playKeyFeedback();

        // Characters that are committed directly
        if (this.allowedLetters.contains(String.valueOf((char) primaryCode))) {
            // The buffer is committed first so the editor keeps the typed order: a buffer "ab"
            // followed by "," ends as "ab,".
            if (this.composingText.length() > 0) {
                this.commitComposingText(this.getCurrentInputConnection());
            }
            if (primaryCode == 10) {  // ENTER
                this.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
            } else if (primaryCode < 48 || primaryCode > 57) {
                // Any other directly committed code is written as a single char, so only the low
                // 16 bits of the code are kept.
                this.getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            } else {
                // Digits '0'..'9' (48..57) go out as key events. Subtracting 48 and adding
                // KEYCODE_0 (7) maps them onto KEYCODE_0..KEYCODE_9. For example, '5' is 53, and
                // 53 - 48 + 7 = 12, which is KEYCODE_5.
                this.sendDownUpKeyEvents(primaryCode - 48 + KeyEvent.KEYCODE_0);
            }

            // Lets the English layout pick up the editor's caps mode after a direct commit, such
            // as after sentence punctuation.
            this.updateShiftState(this.getCurrentInputEditorInfo());

        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // handleBackspace works on the buffer first and sends a DEL key only when it is empty.
            this.handleBackspace();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (this.keyboardView != null) {
                final Keyboard keyboard = this.keyboardView.getKeyboard();
                if (this.englishKeyboard == keyboard || this.englishShiftKeyboard == keyboard) {
                    // Double-tap example: a press at 1000 ms stores the time, and a press at 1400
                    // ms gives 1000 + 600 > 1400, so capsLock flips and the stored time becomes 0.
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (this.lastShiftTime + 600L > currentTimeMillis) {
                        this.capsLock = (this.capsLock ? false : true);
                        this.lastShiftTime = 0L;
                    } else {
                        this.lastShiftTime = currentTimeMillis;
                    }
                    final CustomKeyboardView keyboardView = this.keyboardView;
                    // Unlocked presses toggle the shift state. While capsLock is true the view
                    // stays shifted. Two more quick presses turn capsLock off, and
                    // setShifted(false || !true) leaves the view unshifted.
                    keyboardView.setShifted(this.capsLock || !keyboardView.isShifted());
                } else if (keyboard == this.symbolsKeyboard) {
                    // Each remaining layout swaps to its partner, and both are marked with the
                    // same shift state so the icon and later presses agree.
                    this.symbolsKeyboard.setShifted(true);
                    this.switchKeyboard(this.symbolsShiftedKeyboard);
                    this.symbolsShiftedKeyboard.setShifted(true);
                } else if (keyboard == this.symbolsShiftedKeyboard) {
                    this.symbolsShiftedKeyboard.setShifted(false);
                    this.switchKeyboard(this.symbolsKeyboard);
                    this.symbolsKeyboard.setShifted(false);
                } else if (keyboard == this.extraSymbolsKeyboard) {
                    this.extraSymbolsKeyboard.setShifted(true);
                    this.switchKeyboard(this.extraSymbolsShiftedKeyboard);
                    this.extraSymbolsShiftedKeyboard.setShifted(true);
                } else if (keyboard == this.extraSymbolsShiftedKeyboard) {
                    this.extraSymbolsShiftedKeyboard.setShifted(false);
                    this.switchKeyboard(this.extraSymbolsKeyboard);
                    this.extraSymbolsKeyboard.setShifted(false);
                } else if (keyboard == this.malayalamKeyboard) {
                    this.malayalamKeyboard.setShifted(true);
                    this.switchKeyboard(this.malayalamShiftedKeyboard);
                    this.malayalamShiftedKeyboard.setShifted(true);
                } else if (keyboard == this.malayalamShiftedKeyboard) {
                    this.malayalamShiftedKeyboard.setShifted(false);
                    this.switchKeyboard(this.malayalamKeyboard);
                    this.malayalamKeyboard.setShifted(false);
                }

                // The icon is refreshed after every shift press on any layout, but it is only
                // updated on the English shift key.
                this.updateShiftIcon();
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Close keyboard button
            this.commitComposingText(this.getCurrentInputConnection());
            // Behaves like swipeDown: the buffer is committed before the window hides, so no
            // composing text is lost.
            this.requestHideSelf(0);
            this.keyboardView.closing();
        } else if (primaryCode == -100) {
            // Ignored key code
        } else if (primaryCode == 30000) {
            // Switch language
            if (currentKeyboard == englishKeyboard) {
                // Switching to Malayalam stores "URDU", the same value onStartInput and
                // onFinishInput read as Malayalam.
                currentKeyboard = malayalamKeyboard;
                ((SharedPreferences.Editor) preferenceStore.editor).putString("selected_keyboard", "URDU");
                ((SharedPreferences.Editor) preferenceStore.editor).apply();
            } else if (currentKeyboard == malayalamKeyboard) {
                ((SharedPreferences.Editor) preferenceStore.editor).putString("selected_keyboard", "ENGLISH");
                ((SharedPreferences.Editor) preferenceStore.editor).apply();
                currentKeyboard = englishKeyboard;
            }
            // Only English and Malayalam are flipped, and the choice is stored under
            // "selected_keyboard". From any other layout, currentKeyboard is simply shown again.
            switchKeyboard(currentKeyboard);

            // This only has an effect when English is the layout now showing.
            this.updateShiftState(this.getCurrentInputEditorInfo());

        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && this.keyboardView != null) {
            // 123 (Toggle Symbols)
            final Keyboard keyboard = this.keyboardView.getKeyboard();
            // The toggle cycle works as follows: symbols return to English, extra symbols return
            // to Malayalam, Malayalam opens extra symbols, and anything else, including English,
            // opens symbols unshifted.
            if ((keyboard == this.symbolsKeyboard || keyboard == this.symbolsShiftedKeyboard) && keyboard != this.extraSymbolsKeyboard) {
                this.switchKeyboard(this.englishKeyboard);
            } else if ((keyboard == this.extraSymbolsKeyboard || keyboard == this.extraSymbolsShiftedKeyboard) && keyboard != this.symbolsKeyboard) {
                this.switchKeyboard(this.malayalamKeyboard);
            } else if (keyboard == this.malayalamKeyboard || keyboard == this.malayalamShiftedKeyboard) {
                this.switchKeyboard(this.extraSymbolsKeyboard);
                this.extraSymbolsKeyboard.setShifted(false);
            } else {
                this.switchKeyboard(this.symbolsKeyboard);
                this.symbolsKeyboard.setShifted(false);
            }

            // The English shift icon is refreshed even when a symbol layout is showing.
            this.updateShiftIcon();
        } else if (primaryCode == -10000) {
            // EMOJI PANEL
            if (!emojiPanelOpen) {
                this.keyboardView.getHeight();
                this.emojiPanel.setVisibility(View.VISIBLE);
                this.keyboardView.setVisibility(View.GONE);

                final Context applicationContext = getApplicationContext();
                final KeyboardHandle emojiHandle = new KeyboardHandle(applicationContext);
                emojiHandle.selectedTab = -1;
                final ConstraintLayout emojiPanel = (ConstraintLayout) this.inputRootView.findViewById(R.id.emoji_panel);
                final ViewPager viewPager = (ViewPager) emojiPanel.findViewById(R.id.vPager);
                emojiHandle.viewPager = viewPager;
                // The handle is the pager's page-change listener, so moving the pager reports the
                // selected page to it.
                viewPager.addOnPageChangeListener(emojiHandle);
                final EmojiGridController recentController = new EmojiGridController(applicationContext, null, null, emojiHandle);
                final View recentView = recentController.rootView;
                final Context context = recentView.getContext();
                // The recent page reads its emojis from the shared EmojiRecentStore instance.
                final EmojiRecentStore recentStore = EmojiRecentStore.getInstance(recentView.getContext());
                final EmojiGridAdapter gridAdapter = new EmojiGridAdapter(context, R.layout.emojicon_item, recentStore);
                recentController.adapter = gridAdapter;
                gridAdapter.listener = new TypedDelegate(25, recentController);
                ((GridView) recentView.findViewById(R.id.GridView)).setAdapter(gridAdapter);
                // Page order is the recent page first, then six category pages. Index i here
                // matches tabs[i] below, so tab 0 opens the recent page.
                final List pageList = Arrays.asList(new EmojiCategoryAdapter[]{recentController, new EmojiCategoryAdapter(applicationContext, PeopleEmojis.DATA, emojiHandle, emojiHandle), new EmojiCategoryAdapter(applicationContext, NatureEmojis.DATA, emojiHandle, emojiHandle), new EmojiCategoryAdapter(applicationContext, FoodEmojis.DATA, emojiHandle, emojiHandle), new EmojiCategoryAdapter(applicationContext, ActivityEmojis.DATA, emojiHandle, emojiHandle), new EmojiCategoryAdapter(applicationContext, TravelEmojis.DATA, emojiHandle, emojiHandle), new EmojiCategoryAdapter(applicationContext, EmojiTable.emojis, emojiHandle, emojiHandle)});
                final EmojiPagerAdapter adapter = new EmojiPagerAdapter();
                new DataSetObservable();
                adapter.pages = pageList;
                emojiHandle.viewPager.setAdapter(adapter);
                emojiHandle.tabs = new View[]{emojiPanel.findViewById(R.id.iv_history), emojiPanel.findViewById(R.id.iv_people), emojiPanel.findViewById(R.id.iv_nature), emojiPanel.findViewById(R.id.iv_food), emojiPanel.findViewById(R.id.iv_sport), emojiPanel.findViewById(R.id.iv_transport), emojiPanel.findViewById(R.id.iv_symbol)};
                // Each tab's listener receives its own index, tying it to the page at the same
                // position.
                for (int i = 0; i < emojiHandle.tabs.length; ++i) {
                    emojiHandle.tabs[i].setOnClickListener(new EmojiPageClickListener(i, 1, emojiHandle));
                }
                final View backspaceView = emojiPanel.findViewById(R.id.iv_backspace);
                MainTestLanguageClickListener backspaceClickListener = new MainTestLanguageClickListener(emojiHandle, 1);
                // The emoji panel's backspace uses a touch listener wrapped around a
                // MainTestLanguageClickListener rather than a click listener.
                PagerTouchListenerWrapper backspaceRepeatListener = new PagerTouchListenerWrapper(backspaceClickListener);
                backspaceView.setOnTouchListener(backspaceRepeatListener);
                EmojiRecentStore panelRecentStore = EmojiRecentStore.getInstance(emojiPanel.getContext());
                emojiHandle.recentStore = panelRecentStore;
                // The last page shown is stored under "recent_page" in the "emojicon" preferences,
                // with 0 as default.
                int recentPage = panelRecentStore.context.getSharedPreferences("emojicon", Context.MODE_PRIVATE).getInt("recent_page", 0);
                // Open the first category when there are no recent emojis yet
                if (recentPage == 0 && emojiHandle.recentStore.size() == 0) {
                    recentPage = 1;
                }

                // Page 0 is selected by calling onPageSelected directly. Any other page goes
                // through the pager without animation, which reports it to the handle as
                // page-change listener.
                if (recentPage == 0) {
                    emojiHandle.onPageSelected(recentPage);
                } else {
                    final ViewPager pager = emojiHandle.viewPager;
                    pager.setCurrentItem(recentPage, false);
                }

                this.emojiHelper = emojiHandle;
                // Emoji taps go to a ConsentErrorListener and emoji backspace to a
                // KeyboardServiceWrapper, both built around this service.
                emojiHandle.setOnEmojiconClickedListener(new ConsentErrorListener( this));

                emojiHelper.setOnEmojiconBackspaceClickedListener(new KeyboardServiceWrapper(this));

                emojiPanelOpen = true;
            } else {
                // A second press of the emoji key only hides the panel and shows the keys again;
                // the layout in the view is unchanged.
                emojiPanel.setVisibility(View.GONE);
                keyboardView.setVisibility(View.VISIBLE);
                emojiPanelOpen = false;
            }

        } else if (primaryCode == -10001) {
            // Zero-width non-joiner
            this.composingText.append('\u200c');
            // The char is appended to the buffer and shown as composing text, without a suggestion
            // query.
            this.getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -10002) {
            this.composingText.append('\u1e8b');
            this.getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -10003) {
            this.composingText.append('\u1e8a');
            this.getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == 1567) {
            this.composingText.append('\u061f');
            this.getCurrentInputConnection().setComposingText(this.composingText, 1);
        }
        else {
            // The code is uppercased only while the input view is shown and the view is shifted:
            // 'a' (97) becomes 65, 'A'. Character.toUpperCase leaves codes without a case
            // unchanged.
            int unicodeToCase;
            if (isInputViewShown() && this.keyboardView.isShifted()) {
                unicodeToCase = Character.toUpperCase(primaryCode);
            }
            else {
                unicodeToCase = primaryCode;
            }

            // Both branches append the char and show the buffer as composing text. Letters typed
            // with prediction on also refresh the shift state here, and that is repeated below.
            if (Character.isLetter(unicodeToCase) && predictionEnabled) {
                // The cast keeps only the low 16 bits, so a code point above U+FFFF is not
                // appended whole.
                composingText.append((char) unicodeToCase);
                getCurrentInputConnection().setComposingText(composingText, 1);
                this.updateShiftState(this.getCurrentInputEditorInfo());
            }
            else {
                composingText.append((char) unicodeToCase);
                getCurrentInputConnection().setComposingText(composingText, 1);
            }
            if (predictionEnabled) {
                fetchSuggestions();
            }

            this.updateShiftState(this.getCurrentInputEditorInfo());
        }

        // Runs after the branch that handled the space. A failure while saving the word is logged
        // and swallowed, so typing goes on. The candidate views are then cleared, and on the
        // prediction layouts a new fetch is tried.
        if (primaryCode == 32) {
            try {
                this.saveCurrentWord();
            } catch (Exception e) {
                Log.d("Error", e.toString());
            }
            this.candidatesContainer.removeAllViews();
            if (predictionEnabled && (this.currentKeyboard == this.englishKeyboard || this.currentKeyboard == this.malayalamKeyboard || this.currentKeyboard == this.malayalamShiftedKeyboard)) {
                this.fetchSuggestions();
            }
        }
    }


    /**
     * Hardware keys: DEL, BACK and Alt+Space get special handling. With prediction on, any key
     * that maps to a char is fed into onKey like a soft key. Everything else goes to the
     * framework.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL: {
                // DEL is taken over only while there is composing text; otherwise the editor gets
                // the framework's default handling.
                if (this.composingText.length() > 0) {
                    this.onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
            case KeyEvent.KEYCODE_BACK: {
                // Only the first, non-repeated BACK press is offered to the key view, and true
                // means the view consumed it, for example by closing a popup.
                if (event.getRepeatCount() == 0 && this.keyboardView != null && this.keyboardView.handleBack()) {
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
            case KeyEvent.KEYCODE_SPACE: {
                // Alt+Space types "android"
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0x0) {
                    // The Alt state is cleared first so the typed letters arrive unmodified.
                    final InputConnection currentInputConnection = this.getCurrentInputConnection();
                    if (currentInputConnection != null) {
                        currentInputConnection.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_A);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_N);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_D);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_R);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_O);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_I);
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                break;
            }
        }
        if (this.predictionEnabled) {
            // The meta state is updated with this key, used to get the char, then adjusted so
            // one-shot modifiers clear after one key.
            this.metaState = MetaKeyKeyListener.handleKeyDown(this.metaState, keyCode, event);
            final int unicodeChar = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(this.metaState));
            this.metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(this.metaState);
            final InputConnection currentInputConnection2 = this.getCurrentInputConnection();
            if (unicodeChar != 0 && currentInputConnection2 != null) {


                int n = unicodeChar;
                // A set sign bit marks a combining accent from getUnicodeChar. Masking with
                // Integer.MAX_VALUE strips that flag and leaves the accent's char.
                if ((unicodeChar & Integer.MIN_VALUE) != 0x0) {
                    n = (unicodeChar & Integer.MAX_VALUE);
                }
                if (this.composingText.length() > 0) {
                    // When the last buffered char and the new one combine, for example an accent
                    // followed by a base letter, the buffered accent is removed and the combined
                    // char is sent instead.
                    final int deadChar = KeyEvent.getDeadChar((int) this.composingText.charAt(this.composingText.length() - 1), n);
                    if (deadChar != 0) {
                        this.composingText.setLength(this.composingText.length() - 1);
                        n = deadChar;
                    }
                }
                // The char takes the same path as a soft-key press, and the key event is consumed.
                this.onKey(n, null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(final int keyCode, final KeyEvent keyEvent) {
        // Key-up events update the meta state only while prediction is on, matching the key-down
        // handling.
        if (this.predictionEnabled) {
            this.metaState = MetaKeyKeyListener.handleKeyUp(this.metaState, keyCode, keyEvent);
        }
        return super.onKeyUp(keyCode, keyEvent);
    }

    /**
     * Chooses the key preview for the pressed key: modifier keys and the number layout set it off,
     * and other keys follow keyPreviewEnabled. The check after the loop turns preview on whenever
     * keyPreviewEnabled is true, so the loop's choice only stands when the setting is off, where
     * every branch leaves it off.
     */
    @Override
    public final void onPress(final int primaryCode) {
        final List<Keyboard.Key> keys = this.keyboardView.getKeyboard().getKeys();
        for (int size = keys.size(), i = 0; i < size; ++i) {
            final Keyboard.Key key = keys.get(i);
            if (key.codes[0] == primaryCode) {
                if (key.modifier) {
                    this.keyboardView.setPreviewEnabled(false);
                } else if (KeyboardHolder.numberKeyboard == this.keyboardView.getKeyboard()) {
                    this.keyboardView.setPreviewEnabled(false);
                } else {
                    this.keyboardView.setPreviewEnabled(this.keyPreviewEnabled);
                }
            }
        }
        try {
            if (this.keyPreviewEnabled) {
                this.keyboardView.setPreviewEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRelease(final int primaryCode) {
        // Preview is switched off after every release; onPress decides again on the next press.
        this.keyboardView.setPreviewEnabled(false);
    }

    /**
     * All flags are read again whatever key changed. predictionEnabled takes the stored value at
     * once, even when onStartInput turned it off for the current field.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {

        this.vibrateEnabled =sharedPreferences.getBoolean( "prefVibrate", true);
        this.soundEnabled =prefs.getBoolean( "prefSound", true);
        this.keyPreviewEnabled = prefs.getBoolean( "prefKeyPreview", true);
        final boolean prefAutoComplate = prefs.getBoolean( "prefAutoComplate", false);
        this.predictionEnabled = prefs.getBoolean( "prefPrediction", true);


    }

    /**
     * Runs for each new field in this order: the buffer and meta state are reset, prediction is
     * read, a layout is chosen from the input class, the word database is reopened, and the layout
     * is published with the field's imeOptions. onStartInputView relies on that published layout.
     */
    @Override
    public final void onStartInput(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInput(editorInfo, restarting);
        this.composingText.setLength(0);
        // The buffer was emptied just above, so no query starts here.
        if (predictionEnabled && (this.currentKeyboard == this.englishKeyboard || this.currentKeyboard == this.malayalamKeyboard || this.currentKeyboard == this.malayalamShiftedKeyboard)) {
            this.fetchSuggestions();
        }
        if (!restarting) {
            this.metaState = 0L;
        }
        // Read here, not in onCreateInputView, which runs after this and would undo the switch-off below.
        predictionEnabled = prefs.getBoolean( "prefPrediction", true);
        // Only the class bits are compared. A text field with any variation still lands in the
        // text case.
        switch (editorInfo.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT: {
                if (((SharedPreferences) this.preferenceStore.preferences).getString("selected_keyboard", "URDU").equals("URDU")) {
                    this.currentKeyboard = this.malayalamKeyboard;
                } else {
                    this.currentKeyboard = this.englishKeyboard;
                }

                // Password variations keep the stored language layout but turn prediction off, so
                // typed secrets are not sent to the suggestion query.
                switch (editorInfo.inputType & InputType.TYPE_MASK_VARIATION) {
                    case InputType.TYPE_TEXT_VARIATION_PASSWORD:
                    case InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD: {
                        if (((SharedPreferences) this.preferenceStore.preferences).getString("selected_keyboard", "URDU").equals("URDU")) {
                            this.currentKeyboard = this.malayalamKeyboard;
                        } else {
                            this.currentKeyboard = this.englishKeyboard;
                        }
                        this.predictionEnabled = false;
                        break;
                    }
                }
                // Email, URI and filter variations keep the stored language layout and turn
                // prediction off.
                switch (editorInfo.inputType & InputType.TYPE_MASK_VARIATION) {
                    case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                    case InputType.TYPE_TEXT_VARIATION_URI:
                    case InputType.TYPE_TEXT_VARIATION_FILTER: {
                        if (((SharedPreferences) this.preferenceStore.preferences).getString("selected_keyboard", "URDU").equals("URDU")) {
                            this.currentKeyboard = this.malayalamKeyboard;
                        } else {
                            this.currentKeyboard = this.englishKeyboard;
                        }
                        this.predictionEnabled = false;
                        break;
                    }
                }
                // Auto-complete fields turn off this service's own prediction and record the
                // fullscreen state that onDisplayCompletions checks.
                if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0x0) {
                    this.predictionEnabled = false;
                    this.fullscreenMode = this.isFullscreenMode();
                }
                this.updateShiftState(editorInfo);
                break;
            }
            // Number, date-time and phone fields all use numberKeyboard and publish it so onPress
            // can turn key preview off on that layout.
            case InputType.TYPE_CLASS_NUMBER: {
                this.currentKeyboard = this.numberKeyboard;
                KeyboardHolder.numberKeyboard = this.currentKeyboard;
                break;
            }
            case InputType.TYPE_CLASS_DATETIME: {
                this.currentKeyboard = this.numberKeyboard;
                KeyboardHolder.numberKeyboard = this.currentKeyboard;
                break;
            }
            case InputType.TYPE_CLASS_PHONE: {
                this.currentKeyboard = this.numberKeyboard;
                KeyboardHolder.numberKeyboard = this.currentKeyboard;
                break;
            }
            // Other classes, TYPE_NULL included, use the stored language layout as plain text
            // does.
            default: {
                if (((SharedPreferences) this.preferenceStore.preferences).getString("selected_keyboard", "URDU").equals("URDU")) {
                    this.currentKeyboard = this.malayalamKeyboard;
                } else {
                    this.currentKeyboard = this.englishKeyboard;
                }
                this.updateShiftState(editorInfo);
                break;
            }
        }


        // A new WordDatabase is built each time a field starts; the previous one's database is
        // closed.
        WordDatabase db = new WordDatabase();
        // The previous database is closed before the new manager is built, so only one stays open.
        SQLiteDatabase previousDatabase = wordDatabase == null ? null : wordDatabase.database;
        if (previousDatabase != null) {
            previousDatabase.close();
        }
        db.service = this;
        // The helper is given the database name from a string resource.
        WordDatabaseHelper helper = new WordDatabaseHelper(this, getResources().getString(R.string.database_name));
        db.helper = helper;
        // The file path is joined from the helper's static dbPath and dbName fields.
        String databasePath = WordDatabaseHelper.dbPath + WordDatabaseHelper.dbName;
        if (helper.database == null) {
            helper.createDatabase();
            // The file at dbPath + dbName is created first whenever the helper has no open
            // database.
            helper.database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
        }
        // The manager shares the helper's database, so closing wordDatabase.database at the next
        // field start closes the helper's database too.
        db.database = helper.database;
        Log.d("DatabaseManager", "Database initialized");
        wordDatabase = db;
        (KeyboardHolder.currentKeyboard = currentKeyboard).setImeOptions(getResources(), editorInfo.imeOptions);
        updateShiftState(editorInfo);
    }

    @Override
    public final void onStartInputView(final EditorInfo editorInfo, final boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        this.setInputView(this.onCreateInputView());
        this.updateShiftState(editorInfo);
        this.candidatesContainer.removeAllViews();

        this.keyboardView.setPreviewEnabled(this.keyPreviewEnabled);

        KeyboardLayout keyboardLayout;
        // KeyboardHolder.currentKeyboard wins whenever it is set; the service's own field is the
        // fallback only before any onStartInput has set it.
        if (KeyboardHolder.currentKeyboard != null) {
            keyboardLayout = KeyboardHolder.currentKeyboard;
        } else {
            keyboardLayout = this.currentKeyboard;
        }
        this.currentKeyboard = keyboardLayout;
        this.switchKeyboard(keyboardLayout);
        // Dismisses any popup left over from the previous view.
        this.keyboardView.closing();
    }

    /**
     * Inserts a whole text such as a multi-char key. The buffer is committed first and both
     * commits share one batch edit, so buffer "ab" followed by ".com" ends as "ab.com".
     */
    @Override
    public final void onText(final CharSequence charSequence) {
        final InputConnection currentInputConnection = this.getCurrentInputConnection();
        if (currentInputConnection != null) {
            currentInputConnection.beginBatchEdit();
            if (this.composingText.length() > 0) {
                this.commitComposingText(currentInputConnection);
            }
            currentInputConnection.commitText(charSequence, 1);
            currentInputConnection.endBatchEdit();
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    @Override
    public final void onUpdateSelection(final int oldSelStart, final int oldSelEnd, final int newSelStart, final int newSelEnd, final int candidatesStart, final int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // Without composing text, the cursor move needs no handling.
        if (this.composingText.length() <= 0) {
            return;
        }
        // Once the cursor is anywhere other than the composing span's end, the buffer is dropped
        // and the editor keeps the text as typed. For example, composing at 5..8 and then tapping
        // at 2 gives 2 != 8.
        if ((newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            this.composingText.setLength(0);
            if (predictionEnabled && (this.currentKeyboard == this.englishKeyboard || this.currentKeyboard == this.malayalamKeyboard || this.currentKeyboard == this.malayalamShiftedKeyboard)) {
                this.fetchSuggestions();
            }
            final InputConnection currentInputConnection = this.getCurrentInputConnection();
            if (currentInputConnection != null) {
                // finishComposingText keeps the text in the editor and only ends the composing
                // region.
                currentInputConnection.finishComposingText();
            }
        }
    }

    /**
     * Same steps as the cancel key: the buffer is committed, then the window hides and popups
     * close.
     */
    @Override
    public final void swipeDown() {
        this.commitComposingText(this.getCurrentInputConnection());
        this.requestHideSelf(0);
        this.keyboardView.closing();
    }

    @Override
    public final void swipeLeft() {
        // A left swipe acts exactly like the backspace key.
        this.handleBackspace();
    }

    /**
     * Right and up swipes do nothing.
     */
    @Override
    public final void swipeRight() {
    }

    @Override
    public final void swipeUp() {
    }
}
