package app.graphics;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.R;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.TypedArrayUtils;

import builders.LanguageSectionAdapter;

import com.google.android.gms.internal.mlkit_vision_digital_ink.N6;
import com.google.android.gms.internal.mlkit_vision_digital_ink.V7;
import com.google.android.gms.internal.mlkit_vision_digital_ink.W0_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.b1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.r1_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ud;

import http.HttpProtocol;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import model.CodedValue;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ValueHolder {
    public Object value;

    /**
     * Mode tag read only by toString: 0 for colors, 2 for the key/value array, 5 for status lines,
     * or whatever the two-argument constructor received.
     */
    public final int type;

    /**
     * Default color, number of stored pairs, HTTP status code or result code, depending on mode.
     */
    public int code;

    /**
     * ColorStateList, status message, the Long read by build, or the b1_2 checked by resolve.
     */
    public Object extra;

    /**
     * Sets only type; the byte is ignored, and value, code and extra keep their defaults of null,
     * 0 and null.
     */
    public ValueHolder(int type, byte unused) {
        this.type = type;
    }

    /**
     * Walks to the root tag of the XML resource and builds a holder from it. A gradient yields a
     * Shader with a null ColorStateList and code 0. A selector yields a null Shader plus the list
     * and its default color.
     */
    public static ValueHolder inflateColor(Resources r, int resourceId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = r.getXml(resourceId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips text, comments and the document start until the first start tag or the end of the
        // document.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        // A resource without any element reaches END_DOCUMENT and is rejected here.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        final String name = parser.getName();
        return switch (name) {
            case "gradient" -> {
                final String parserTag = parser.getName();
                if (!parserTag.equals("gradient")) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + parserTag);
                }
                // obtainAttributes resolves the tag's attributes through the theme when one is
                // given.
                final TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, R.styleable.GradientColor);

                // Each attribute is read only when the tag itself has it. A missing attribute
                // reads as 0 even if the typed array holds a value for it. Indexes follow the
                // R.styleable.GradientColor order, e.g. startColor at 0 and startX at 8.
                final float startX = TypedArrayUtils.hasAttribute(parser, "startX") ? (a.getFloat(8, 0.0f)) : 0.0f;
                final float startY = TypedArrayUtils.hasAttribute(parser, "startY") ? (a.getFloat(9, 0.0f)) : 0.0f;
                final float endX = TypedArrayUtils.hasAttribute(parser, "endX") ? (a.getFloat(10, 0.0f)) : 0.0f;
                final float endY = TypedArrayUtils.hasAttribute(parser, "endY") ? (a.getFloat(11, 0.0f)) : 0.0f;
                final float centerX = TypedArrayUtils.hasAttribute(parser, "centerX") ? (a.getFloat(3, 0.0f)) : 0.0f;
                final float centerY = TypedArrayUtils.hasAttribute(parser, "centerY") ? (a.getFloat(4, 0.0f)) : 0.0f;
                final boolean hasGradientRadius = TypedArrayUtils.hasAttribute(parser, "gradientRadius");
                final float gradientRadius = hasGradientRadius ? (a.getFloat(5, 0.0f)) : 0.0f;
                final int type1 = TypedArrayUtils.hasAttribute(parser, "type") ? (a.getInt(2, 0)) : 0;
                final int startColor = TypedArrayUtils.hasAttribute(parser, "startColor") ? (a.getColor(0, 0)) : 0;
                // Whether centerColor is present decides between the three-color and two-color
                // fallback below.
                final boolean hasCenterColor = TypedArrayUtils.hasAttribute(parser, "centerColor");
                final int centerColor = TypedArrayUtils.hasAttribute(parser, "centerColor") ? (a.getColor(7, 0)) : 0;
                final int endColor = TypedArrayUtils.hasAttribute(parser, "endColor") ? (a.getColor(1, 0)) : 0;
                final int tileMode = TypedArrayUtils.hasAttribute(parser, "tileMode") ? (a.getInt(6, 0)) : 0;
                // Recycled before the child items are read, since readColorStops obtains its own
                // typed array for each item.
                a.recycle();
                // Child item tags take precedence over the start, center and end colors; null
                // means the gradient has no items.
                final ud colorStops = readColorStops(r, parser, attrs, theme);
                final ud resolvedStops;
                // Example: no items, with startColor and endColor set and no centerColor, gives a
                // two-color ud built from those two values.
                if (colorStops == null) {
                    if (hasCenterColor) {
                        resolvedStops = new ud(startColor, centerColor, endColor);
                    } else {
                        resolvedStops = new ud(startColor, endColor);
                    }
                } else {
                    resolvedStops = colorStops;
                }
                // tileMode 0 maps to CLAMP, 1 to REPEAT and 2 to MIRROR; any other value keeps the
                // CLAMP default.
                Shader.TileMode tileModeObj = Shader.TileMode.CLAMP;
                switch (tileMode) {
                    case 0 -> {
                        tileModeObj = Shader.TileMode.CLAMP;
                    }
                    case 1 -> {
                        tileModeObj = Shader.TileMode.REPEAT;
                    }
                    case 2 -> {
                        tileModeObj = Shader.TileMode.MIRROR;
                    }
                }
                // type 1 builds a RadialGradient around the center and 2 a SweepGradient. Every
                // other value builds a LinearGradient from start to end, including a missing type,
                // which reads as 0. ud's b and c fields supply the color and offset arrays.
                yield switch (type1) {
                    default ->
                            new ValueHolder(new LinearGradient(startX, startY, endX, endY, (int[]) resolvedStops.b, (float[]) resolvedStops.c, tileModeObj), null, 0);
                    case 1 -> {
                        // A missing gradientRadius reads as 0, so a radial gradient without one
                        // fails here; type 1 with radius 0 throws, while radius 50 builds the
                        // shader.
                        if (gradientRadius <= 0.0f) {
                            throw new XmlPullParserException(
                                    "<gradient> tag requires 'gradientRadius' "
                                            + "attribute with radial type");
                        }

                        yield new ValueHolder(new RadialGradient(centerX, centerY, gradientRadius, (int[]) resolvedStops.b, (float[]) resolvedStops.c, tileModeObj), null, 0);
                    }
                    // SweepGradient takes no tile mode, so tileModeObj has no effect for this
                    // type.
                    case 2 ->
                            new ValueHolder(new SweepGradient(centerX, centerY, (int[]) resolvedStops.b, (float[]) resolvedStops.c), null, 0);
                };
            }
            case "selector" -> {
                // The inflater consumes the selector's child items; the list's default color is
                // kept in code for callers that need one plain color.
                final ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(r, parser, attrs, theme);
                final int defaultColor = colorStateList.getDefaultColor();
                yield new ValueHolder(null, colorStateList, defaultColor);
            }
            // Any other root tag is rejected, with its position in the file in the message.
            default -> {
                throw new XmlPullParserException(
                        parser.getPositionDescription()
                                + ": unsupported complex color tag " + name);
            }
        };
    }

    /**
     * Collects color and offset from each item element that is a direct child of the current
     * gradient tag, in document order. Returns them as a ud, or null when there were none.
     */
    private static ud readColorStops(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items sit one level below the gradient tag, on which the parser is positioned when this
        // is called.
        final int innerDepth = parser.getDepth() + 1;
        ArrayList<Float> offsetList = new ArrayList<>(20);
        ArrayList<Integer> colorList = new ArrayList<Integer>(20);

        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            int depth = parser.getDepth();
            // An end tag above item depth is the gradient's own end tag, so reading stops there.
            // For a gradient at depth 1, innerDepth is 2, and the loop stops at the depth-1 end
            // tag.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            // Tags nested deeper than item level, and elements not named item, are skipped.
            if ((type == XmlPullParser.START_TAG)
                    && (depth <= innerDepth)
                    && parser.getName().equals("item")) {
                // attrs follows the parser, so this reads the attributes of the current item tag.
                final TypedArray a = TypedArrayUtils.obtainAttributes(r, theme, attrs, R.styleable.GradientColorItem);

                final boolean hasColor = a.hasValue(0);
                final boolean hasOffset = a.hasValue(1);

                // Both attributes are required; an item with only a color or only an offset aborts
                // the whole parse once the array is recycled.
                if (hasColor && hasOffset) {
                    final int color = a.getColor(0, 0);
                    final float offset = a.getFloat(1, 0f);
                    a.recycle();

                    colorList.add(color);
                    offsetList.add(offset);
                } else {
                    a.recycle();
                    throw new XmlPullParserException(
                            parser.getPositionDescription()
                                    + ": <item> tag requires a 'color' attribute and a "
                                    + "'offset' attribute!");
                }
            }
        }

        // Colors and offsets are added together, so the two lists always have the same length and
        // pair by position.
        if (colorList.size() > 0) {
            return new ud(colorList, offsetList);
        }

        return null;
    }

    /**
     * Color mode: shader is set for gradients and colors for selectors, with the other left null.
     */
    public ValueHolder(Shader shader, ColorStateList colors, int defaultColor) {
        this.extra = colors;
        this.value = shader;
        this.code = defaultColor;
        this.type = 0;
    }

    /**
     * Accepts "HTTP/1.0 " or "HTTP/1.1 " followed by a three-digit code, or "ICY " followed by the
     * code, and an optional reason phrase after one space. "HTTP/1.1 404 Not Found" yields
     * HTTP_1_1, 404 and "Not Found"; "ICY 200 OK" yields HTTP_1_0, 200 and "OK".
     */
    public static ValueHolder parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        HttpProtocol protocol;
        if (statusLine.startsWith("HTTP/1.")) {
            // "HTTP/1.x" is eight characters long, so index 8 must hold the separating space.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // The digit after "HTTP/1." picks the version; any other character, such as '2', is
            // rejected.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            switch (httpMinorVersion) {
                case 0 -> protocol = HttpProtocol.HTTP_1_0;
                case 1 -> protocol = HttpProtocol.HTTP_1_1;
                default -> throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // The code starts right after the space at index 8.
            codeStart = 9;
        } else if (statusLine.startsWith("ICY ")) {
            // ICY lines carry no version and are reported as HTTP/1.0, with the code right after
            // "ICY " at index 4.
            protocol = HttpProtocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        // Three code characters must follow codeStart; "HTTP/1.1 20" has length 11, below the 12
        // required, and is rejected.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }
        int code;
        try {
            // Non-numeric text such as "2x0" makes parseInt fail, which is reported as the same
            // protocol error.
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        String message = "";
        // Text after the code must start with a space, so "HTTP/1.1 2000" fails because index 12
        // holds '0'. A line that ends right after the code keeps the empty message.
        if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(codeStart + 4);
        }

        return new ValueHolder(protocol, code, message);
    }

    /**
     * Builds a CodedValue from code, with value read as its String and extra as its Long; a field
     * holding another type throws ClassCastException here.
     */
    public CodedValue build() {
        String missing = "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new CodedValue(code, (String) value, (Long) extra);
    }

    /**
     * True only when there is no shader and the ColorStateList varies by state, so a gradient
     * always reports false.
     */
    public boolean isStateful() {
        if (value == null) {
            final ColorStateList colorStateList = (ColorStateList) extra;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builder mode sized for i pairs: keys go at even indexes, each value at the following odd
     * index, and code counts the pairs stored.
     */
    public ValueHolder(int i) {
        this.type = 2;
        value = new Object[i + i];
        code = 0;
    }

    public void put(Object key, Object value) {
        // Room for code+1 pairs is needed; with 3 pairs in a 6-slot array, required is 8, so the
        // array grows before slots 6 and 7 are written.
        int required = (code + 1) * 2;
        Object[] table = (Object[]) this.value;
        if (required > table.length) {
            // expandedCapacity gets the current length and the minimum, and its result becomes the
            // new length; Arrays.copyOf keeps the existing pairs.
            this.value = Arrays.copyOf(table, LanguageSectionAdapter.expandedCapacity(table.length, required));
        }

        // Null keys and values are rejected with the entry in the message. The check comes after
        // any growth, so a rejected pair can still leave a larger array behind.
        if (key == null) {
            String valueString = String.valueOf(value);
            throw new NullPointerException("null key in entry: null=" + valueString);
        } else if (value == null) {
            String keyString = String.valueOf(key);
            throw new NullPointerException("null value in entry: " + keyString + "=null");
        } else {
            Object[] keyValuePairs = (Object[]) this.value;
            int index = code;
            keyValuePairs[2 * index] = key;
            keyValuePairs[2 * index + 1] = value;
            // code advances only after both slots are written.
            this.code = index + 1;
        }
    }

    /**
     * Same slot layout as put, but growth goes through W0_2.b, and the pair is handed to V7.G
     * before it is stored instead of going through put's null checks.
     */
    public void putValidated(Object key, Object value) {
        int neededSize = code + 1;
        Object[] table = (Object[]) this.value;
        int oldSize = table.length;
        int minimumTableSize = neededSize + neededSize;
        if (minimumTableSize > oldSize) {
            Object[] newElements = Arrays.copyOf(table, W0_2.b(oldSize, minimumTableSize));
            this.value = newElements;
        }

        V7.G(key, value);
        Object[] keyValuePairs = (Object[]) this.value;
        int index = code;
        // index + index is the key slot and the next slot holds its value; with code 0 the pair
        // lands in slots 0 and 1.
        keyValuePairs[index + index] = key;
        keyValuePairs[index + index + 1] = value;
        this.code = index + 1;
    }

    /**
     * Adds each Map.Entry of the set in iteration order; a null set is ignored.
     */
    public void putAll(Set m) {
        if (m != null) {
            int current = code;
            int additions = m.size() + current;

            Object[] table = (Object[]) value;
            int oldSize = table.length;
            // The array grows once for all entries, so the per-entry checks in putValidated
            // already find room; 2 stored pairs plus 3 entries need 10 slots.
            int minimumTableSize = additions + additions;
            if (minimumTableSize > oldSize) {
                Object[] newElements = Arrays.copyOf(table, W0_2.b(oldSize, minimumTableSize));
                value = newElements;
            }

            for (Object entry : m) {
                // Elements must be Map.Entry; anything else throws ClassCastException.
                Map.Entry cast = (Map.Entry) entry;

                putValidated(cast.getKey(), cast.getValue());
            }
        }
    }

    /**
     * Treats code as a download result code: codes 1 to 67 get a default message in value when
     * none is set, and the holder is then wrapped in an N6. Code 2 with a null value ends with
     * value set to "Download result code: SUCCESS". Code 0 always throws, and a code outside 0 to
     * 67 throws unless a message was already set.
     */
    public N6 toDownloadResult() {
        switch (code) {
            case 0:
                // throw null raises a NullPointerException.
                throw null;
            case 1:
                if ((String) value == null) {
                    value = "Download result code: UNSPECIFIED";
                }
                break;
            case 2:
                if ((String) value == null) {
                    value = "Download result code: SUCCESS";
                }
                break;
            case 3:
                if ((String) value == null) {
                    value = "Download result code: UNKNOWN_ERROR";
                }
                break;
            case 4:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_UNKNOWN";
                }
                break;
            case 5:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_CANCELED";
                }
                break;
            case 6:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_INVALID_REQUEST";
                }
                break;
            case 7:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_HTTP_ERROR";
                }
                break;
            case 8:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_REQUEST_ERROR";
                }
                break;
            case 9:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_RESPONSE_OPEN_ERROR";
                }
                break;
            case 10:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_RESPONSE_CLOSE_ERROR";
                }
                break;
            case 11:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_NETWORK_IO_ERROR";
                }
                break;
            case 12:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_DISK_IO_ERROR";
                }
                break;
            case 13:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_FILE_SYSTEM_ERROR";
                }
                break;
            case 14:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_UNKNOWN_IO_ERROR";
                }
                break;
            case 15:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER_OAUTH_ERROR";
                }
                break;
            case 16:
                if ((String) value == null) {
                    value = "Download result code: ANDROID_DOWNLOADER2_ERROR";
                }
                break;
            case 17:
                if ((String) value == null) {
                    value = "Download result code: GROUP_NOT_FOUND_ERROR";
                }
                break;
            case 18:
                if ((String) value == null) {
                    value = "Download result code: DOWNLOAD_MONITOR_NOT_PROVIDED_ERROR";
                }
                break;
            case 19:
                if ((String) value == null) {
                    value = "Download result code: INSECURE_URL_ERROR";
                }
                break;
            case 20:
                if ((String) value == null) {
                    value = "Download result code: LOW_DISK_ERROR";
                }
                break;
            case 21:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_CREATE_FILE_URI_ERROR";
                }
                break;
            case 22:
                if ((String) value == null) {
                    value = "Download result code: SHARED_FILE_NOT_FOUND_ERROR";
                }
                break;
            case 23:
                if ((String) value == null) {
                    value = "Download result code: MALFORMED_FILE_URI_ERROR";
                }
                break;
            case 24:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_CREATE_MOBSTORE_RESPONSE_WRITER_ERROR";
                }
                break;
            case 25:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_VALIDATE_DOWNLOAD_FILE_ERROR";
                }
                break;
            case 26:
                if ((String) value == null) {
                    value = "Download result code: DOWNLOADED_FILE_NOT_FOUND_ERROR";
                }
                break;
            case 27:
                if ((String) value == null) {
                    value = "Download result code: DOWNLOADED_FILE_CHECKSUM_MISMATCH_ERROR";
                }
                break;
            case 28:
                if ((String) value == null) {
                    value = "Download result code: CUSTOM_FILEGROUP_VALIDATION_FAILED";
                }
                break;
            case 29:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_SERIALIZE_DOWNLOAD_TRANSFORM_ERROR";
                }
                break;
            case 30:
                if ((String) value == null) {
                    value = "Download result code: DOWNLOAD_TRANSFORM_IO_ERROR";
                }
                break;
            case 31:
                if ((String) value == null) {
                    value = "Download result code: FINAL_FILE_CHECKSUM_MISMATCH_ERROR";
                }
                break;
            case 32:
                if ((String) value == null) {
                    value = "Download result code: DELTA_DOWNLOAD_BASE_FILE_NOT_FOUND_ERROR";
                }
                break;
            case 33:
                if ((String) value == null) {
                    value = "Download result code: DELTA_DOWNLOAD_DECODE_IO_ERROR";
                }
                break;
            case 34:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_UPDATE_FILE_STATE_ERROR";
                }
                break;
            case 35:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_UPDATE_GROUP_METADATA_ERROR";
                }
                break;
            case 36:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_UPDATE_FILE_MAX_EXPIRATION_DATE";
                }
                break;
            case 37:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_SHARE_FILE_BEFORE_DOWNLOAD_ERROR";
                }
                break;
            case 38:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_SHARE_FILE_AFTER_DOWNLOAD_ERROR";
                }
                break;
            case 39:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_REMOVE_SYMLINK_STRUCTURE";
                }
                break;
            case 40:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_CREATE_SYMLINK_STRUCTURE";
                }
                break;
            case 41:
                if ((String) value == null) {
                    value = "Download result code: UNABLE_TO_RESERVE_FILE_ENTRY";
                }
                break;
            case 42:
                if ((String) value == null) {
                    value = "Download result code: INVALID_INLINE_FILE_URL_SCHEME";
                }
                break;
            case 43:
                if ((String) value == null) {
                    value = "Download result code: INLINE_FILE_IO_ERROR";
                }
                break;
            case 44:
                if ((String) value == null) {
                    value = "Download result code: MISSING_INLINE_DOWNLOAD_PARAMS";
                }
                break;
            case 45:
                if ((String) value == null) {
                    value = "Download result code: MISSING_INLINE_FILE_SOURCE";
                }
                break;
            case 46:
                if ((String) value == null) {
                    value = "Download result code: MALFORMED_DOWNLOAD_URL";
                }
                break;
            case 47:
                if ((String) value == null) {
                    value = "Download result code: UNSUPPORTED_DOWNLOAD_URL_SCHEME";
                }
                break;
            case 48:
                if ((String) value == null) {
                    value = "Download result code: MANIFEST_FILE_GROUP_POPULATOR_INVALID_FLAG_ERROR";
                }
                break;
            case 49:
                if ((String) value == null) {
                    value = "Download result code: MANIFEST_FILE_GROUP_POPULATOR_CONTENT_CHANGED_DURING_DOWNLOAD_ERROR";
                }
                break;
            case 50:
                if ((String) value == null) {
                    value = "Download result code: MANIFEST_FILE_GROUP_POPULATOR_PARSE_MANIFEST_FILE_ERROR";
                }
                break;
            case 51:
                if ((String) value == null) {
                    value = "Download result code: MANIFEST_FILE_GROUP_POPULATOR_DELETE_MANIFEST_FILE_ERROR";
                }
                break;
            case 52:
                if ((String) value == null) {
                    value = "Download result code: MANIFEST_FILE_GROUP_POPULATOR_METADATA_IO_ERROR";
                }
                break;
            case 53:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_ACCOUNT";
                }
                break;
            case 54:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_AUTH_TOKEN";
                }
                break;
            case 55:
                if ((String) value == null) {
                    value = "Download result code: GDD_FAIL_IN_SYNC_RUNNER";
                }
                break;
            case 56:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_ELEMENT_COMBINATION_RECEIVED";
                }
                break;
            case 57:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_INLINE_PAYLOAD_ELEMENT_DATA";
                }
                break;
            case 58:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_CURRENT_ACTIVE_ELEMENT_DATA";
                }
                break;
            case 59:
                if ((String) value == null) {
                    value = "Download result code: GDD_INVALID_NEXT_PENDING_ELEMENT_DATA";
                }
                break;
            case 60:
                if ((String) value == null) {
                    value = "Download result code: GDD_CURRENT_ACTIVE_GROUP_HAS_NO_INLINE_FILE";
                }
                break;
            case 61:
                if ((String) value == null) {
                    value = "Download result code: GDD_FAIL_TO_ADD_NEXT_PENDING_GROUP";
                }
                break;
            case 62:
                if ((String) value == null) {
                    value = "Download result code: GDD_MISSING_ACCOUNT_FOR_PRIVATE_SYNC";
                }
                break;
            case 63:
                if ((String) value == null) {
                    value = "Download result code: GDD_FAIL_IN_SYNC_RUNNER_PUBLIC";
                }
                break;
            case 64:
                if ((String) value == null) {
                    value = "Download result code: GDD_FAIL_IN_SYNC_RUNNER_PRIVATE";
                }
                break;
            case 65:
                if ((String) value == null) {
                    value = "Download result code: GDD_PUBLIC_SYNC_SUCCESS";
                }
                break;
            case 66:
                if ((String) value == null) {
                    value = "Download result code: GDD_PRIVATE_SYNC_SUCCESS";
                }
                break;
            case 67:
                if ((String) value == null) {
                    value = "Download result code: GDD_FAIL_TO_RETRIEVE_ZWIEBACK_TOKEN";
                }
                break;
            default:
                // An unknown code only fails when no message has been set yet.
                if ((String) value == null) {
                    throw null;
                }
                break;
        }
        // The N6 is built from this holder after any default message has been filled in.
        return new N6(this);
    }

    /**
     * Builds an r1_2 from the pair count and the key/value array through r1_2.e. When z is true
     * and extra holds a b1_2, the Throwable returned by its a() is thrown instead.
     */
    public r1_2 resolve(boolean z) {
        if (z && ((b1_2) extra) != null) {
            throw ((b1_2) extra).a();
        } else {
            r1_2 extension = r1_2.e(code, (Object[]) value, this);
            // The check is repeated after r1_2.e returns, so a b1_2 found in extra at that point
            // also causes the throw.
            if (z && ((b1_2) extra) != null) {
                throw ((b1_2) extra).a();
            } else {
                return extension;
            }
        }
    }

    @Override
    public String toString() {
        // Only status-line holders have a custom form; every other type falls back to
        // Object.toString.
        switch (type) {
            case 5:
                StringBuilder result = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints as HTTP/1.1; a holder parsed from "ICY
                // 200 OK" prints as "HTTP/1.0 200 OK".
                result.append(value == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1").append(' ');
                result.append(code);
                // Only a null message is skipped, so an empty one still adds a trailing space.
                if (extra != null) {
                    result.append(' ').append(extra);
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Status-line mode: type 5, with the protocol in value, the status code in code and the reason
     * phrase in extra.
     */
    public ValueHolder(HttpProtocol protocol, int code, String message) {
        this.type = 5;
        this.value = protocol;
        this.code = code;
        this.extra = message;
    }
}
