/*
 * Stand-in for the colour-picker library's dialog callback (not served here): told the colour
 * chosen when the OK button is pressed.
 */
package pickerdialog;

public interface ColorSelectedListener {
    void onColorSelected(int color);
}
