/*
 * Stand-in for ML Kit's component registry (not served here): instance() holds the one
 * ModelManagerRegistry, whose InkModel manager is made on first use.
 */
package components;

import inject.LazyProvider;

import inkmodel.InkModel;

import manager.ModelManager;

import models.ModelManagerRegistry;

public final class Components {
    private static final Components instance = new Components();
    private final ModelManagerRegistry registry = new ModelManagerRegistry();

    private Components() {
        registry.managers.put(InkModel.class, new LazyProvider(ModelManager::new));
    }

    public static Components instance() {
        return instance;
    }

    public Object get(Class type) {
        return registry;
    }
}
