// Stand-in for Forge's RegistryObject: present once its registry event has run.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    final String id;
    T value;

    RegistryObject(String id) { this.id = id; }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> id + " is not registered yet"); }
}
