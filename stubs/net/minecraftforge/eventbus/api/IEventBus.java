// Stand-in for Forge's IEventBus (any object can be an event here).
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Object event);
}
