/*
 * Stand-in for ML Kit's component registry (not served here): instance() holds the one
 * ModelManagerRegistry, whose InkModel manager is made on first use.
 */
package components;

import inject.LazyProvider;

import inkmodel.InkModel;

import java.util.HashMap;

import manager.ModelManager;

import models.ModelManagerRegistry;

public final class Components {
    private static final Components instance = new Components();
    private final HashMap<Class, Object> components = new HashMap<>();

    private Components() {
        ModelManagerRegistry registry = new ModelManagerRegistry();
        registry.managers.put(InkModel.class, new LazyProvider(ModelManager::new));
        components.put(ModelManagerRegistry.class, registry);
    }

    public static Components instance() {
        return instance;
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
