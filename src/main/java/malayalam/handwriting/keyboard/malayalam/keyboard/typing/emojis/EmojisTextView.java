/*
 * Text view that replaces emoji characters in its text with ImageSpans showing bundled drawables.
 * Every setText call copies the text into a SpannableStringBuilder, drops old ImageSpans and scans
 * code points from startOffset, limited by maxLength. Each position is tried against the
 * private-use table, then the emoji table, then two-code-point keycap and flag sequences. A match
 * is covered by a square image of emojiconSize pixels. emojiconSize, startOffset and maxLength are
 * shared state read by every setText, so changing them only takes effect on the next call, which
 * is why the constructor calls setText again after reading its attributes.
 */
package malayalam.handwriting.keyboard.malayalam.keyboard.typing.emojis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;

import emoji.EmojiIconTables;

public class EmojisTextView extends AppCompatTextView {
    /**
     * Side length in pixels of each emoji image; it is the text size when no attributes are given,
     * or 72 when the attribute is absent.
     */
    public int emojiconSize;
    /**
     * Number of chars to scan after startOffset; a negative value means scan to the end of the
     * text.
     */
    public int maxLength;
    /**
     * Index of the first char scanned; text before it never gets emoji spans.
     */
    public int startOffset;
    public EmojisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxLength = -1;
        startOffset = 0;
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        }
        else
        {
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.Emojicon);
            // Attributes are read by index from R.styleable.Emojicon; missing ones fall back to 72
            // px, offset 0 and no length limit.
            emojiconSize = (int) a.getDimension(1, 72);
            startOffset = a.getInteger(3, 0);
            maxLength = a.getInteger(2, -1);
            // The TypedArray is handed back for reuse and must not be read after this.
            a.recycle();
        }
        // Runs the current text through setText again so its spans use the size and limits just
        // read, replacing any spans built before these fields were set.
        setText(getText());
    }


    /**
     * Only stores the size; spans already built keep their old size until setText is called again.
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
    }


    /**
     * Builds emoji spans for chars in [startOffset, end) and passes the spanned copy to the
     * superclass. Each loop step finds an icon id and skip, the number of chars consumed; the
     * fallback lookup always sets skip to at least 1, so the loop always advances.
     */
    @Override
    public final void setText(CharSequence text, BufferType type) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Context context = getContext();
        int size = emojiconSize;
        int length = builder.length();
        int index = startOffset;
        int end;
        // Example: length 10, startOffset 2, maxLength 5 gives 5 < 8, so end is 7; with maxLength
        // 20 or -1 end stays 10.
        if (maxLength >= 0 && maxLength < length - index) {
            end = maxLength + index;
        } else {
            end = length;
        }
        // reset Emojicons
        ImageSpan[] oldSpans = builder.getSpans(0, length, ImageSpan.class);
        for (int i = 0; i < oldSpans.length; i++) {
            builder.removeSpan(oldSpans[i]);
        }
        int skip;
        for (; index < end; index += skip) {
            char c = builder.charAt(index);
            int icon;
            // characters in U+E000..U+EFFF use their own table
            if (c >> 12 == 14) {
                icon = EmojiIconTables.privateUseIcons.get(c);
                // A table value of 0 means no icon; skip 0 then sends the char on to the general
                // lookup below.
                skip = icon == 0 ? 0 : 1;
            } else {
                icon = 0;
                skip = 0;
            }
            if (icon == 0) {
                int unicode = Character.codePointAt(builder, index);
                skip = Character.charCount(unicode);
                // Code points up to 255 are never looked up in the emoji table, so plain Latin
                // text gets an image only as the start of a keycap.
                if (unicode > 255) {
                    icon = EmojiIconTables.emojiIcons.get(unicode);
                }
                if (icon == 0) {
                    int next = index + skip;
                    if (next < end) {
                        int followUnicode = Character.codePointAt(builder, next);
                        int followSkip = Character.charCount(followUnicode);
                        if (followUnicode == 8419) {
                            // keycap: '#' or a digit followed by U+20E3
                            switch (unicode) {
                                case 35:
                                    icon = R.drawable.emoji_keycap_hash;
                                    break;
                                case 48:
                                    icon = R.drawable.emoji_keycap_0;
                                    break;
                                case 49:
                                    icon = R.drawable.emoji_keycap_1;
                                    break;
                                case 50:
                                    icon = R.drawable.emoji_keycap_2;
                                    break;
                                case 51:
                                    icon = R.drawable.emoji_keycap_3;
                                    break;
                                case 52:
                                    icon = R.drawable.emoji_keycap_4;
                                    break;
                                case 53:
                                    icon = R.drawable.emoji_keycap_5;
                                    break;
                                case 54:
                                    icon = R.drawable.emoji_keycap_6;
                                    break;
                                case 55:
                                    icon = R.drawable.emoji_keycap_7;
                                    break;
                                case 56:
                                    icon = R.drawable.emoji_keycap_8;
                                    break;
                                case 57:
                                    icon = R.drawable.emoji_keycap_9;
                                    break;
                                default:
                                    followSkip = 0;
                                    break;
                            }
                        } else {
                            // flag: a pair of regional indicator symbols
                            switch (unicode) {
                                // Each indicator is a supplementary code point taking 2 chars, so
                                // a matched pair such as 127482 followed by 127480 ends with skip
                                // 2 + 2 = 4 chars under one image. Only the ten pairs listed get
                                // an image.
                                case 127464:
                                    if (followUnicode == 127475) {
                                        icon = R.drawable.emoji_flag_cn;
                                    }
                                    break;
                                case 127465:
                                    if (followUnicode == 127466) {
                                        icon = R.drawable.emoji_flag_de;
                                    }
                                    break;
                                case 127466:
                                    if (followUnicode == 127480) {
                                        icon = R.drawable.emoji_flag_es;
                                    }
                                    break;
                                case 127467:
                                    if (followUnicode == 127479) {
                                        icon = R.drawable.emoji_flag_fr;
                                    }
                                    break;
                                case 127468:
                                    if (followUnicode == 127463) {
                                        icon = R.drawable.emoji_flag_gb;
                                    }
                                    break;
                                case 127470:
                                    if (followUnicode == 127481) {
                                        icon = R.drawable.emoji_flag_it;
                                    }
                                    break;
                                case 127471:
                                    if (followUnicode == 127477) {
                                        icon = R.drawable.emoji_flag_jp;
                                    }
                                    break;
                                case 127472:
                                    if (followUnicode == 127479) {
                                        icon = R.drawable.emoji_flag_kr;
                                    }
                                    break;
                                case 127479:
                                    if (followUnicode == 127482) {
                                        icon = R.drawable.emoji_flag_ru;
                                    }
                                    break;
                                case 127482:
                                    if (followUnicode == 127480) {
                                        icon = R.drawable.emoji_flag_us;
                                    }
                                    break;
                                default:
                                    followSkip = 0;
                                    break;
                            }
                        }
                        // On a match the span covers both code points, e.g. '1' plus U+20E3 spans
                        // 2 chars; without one the following code point is looked up on its own.
                        if (icon != 0) {
                            skip += followSkip;
                        }
                    }
                }
            }
            // The drawable is scaled to a size-by-size square and bottom-aligned with the text;
            // the span covers exactly the skip chars that were matched.
            if (icon > 0) {
                Drawable drawable = context.getResources().getDrawable(icon);
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), index, index + skip,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The superclass receives the spanned builder rather than the original text, so getText()
        // later returns it with the image spans.
        super.setText(builder, type);
    }

}
