/*
 * Stand-in for ML Kit (not served here): the model managers, by model class.
 */
package models;

import java.util.HashMap;

public final class ModelManagerRegistry {
    public final HashMap managers = new HashMap();
}
