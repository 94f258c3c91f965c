// Stand-in for Forge 1.15.2 (31.x), not Forge: an event.
package net.minecraftforge.eventbus.api;

public class Event {
}
