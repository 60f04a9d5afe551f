/*
 * Stand-in for the colour-picker library's renderer helper (not served here): the wheel renderer
 * of a kind (1 even dots, 2 dots growing toward the rim).
 */
package helpers;

import renderers.Renderer;

public final class RendererFactory {
    public static Renderer create(int kind) {
        return new Renderer(kind);
    }
}
