// Stand-in for DexKit's serializable class descriptor (DexKit is not served): it keeps the dex
// descriptor it was made from (such as "Lcom/a/B;") and serializes back to it.
package org.luckypray.dexkit.wrap

class DexClass(val descriptor: String) : ISerializable {
    override fun toString(): String = descriptor
}
