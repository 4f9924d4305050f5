// Stand-in for NeoForge's config spec: values keep their defaults and are readable once registered.
package net.neoforged.neoforge.common;

import java.util.List;
import java.util.function.Predicate;

public class ModConfigSpec {
    private boolean loaded;

    public void load() { loaded = true; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder push(String path) { return this; }

        public Builder pop() { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return spec.new BooleanValue(defaultValue); }

        /**
         * Ignores path and validator, unlike NeoForge's builder.
         */
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return spec.new ConfigValue<>(defaultValue);
        }

        public ModConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private final T value;

        ConfigValue(T value) { this.value = value; }

        /**
         * Gives the default only; NeoForge reads the loaded file.
         */
        public T get() {
            if (!loaded) throw new IllegalStateException("Config not loaded yet");
            return value;
        }
    }

    public class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean value) { super(value); }
    }
}
