// Stand-in for Forge 1.15.2 (31.x), not Forge: a capability; it is known by its identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
