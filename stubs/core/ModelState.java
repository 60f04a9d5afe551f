/*
 * Stand-in for ML Kit digital ink recognition (not served here): what a recognition handler
 * holds: the model manager registry, the loaded model and its recognizer.
 */
package core;

public final class ModelState {
    public Object modelManager;
    public Object model;
    public Object recognizer;

    public ModelState(int kind) {
    }
}
