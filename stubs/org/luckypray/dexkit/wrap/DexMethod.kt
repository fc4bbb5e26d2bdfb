// Stand-in for DexKit's serializable method descriptor (DexKit is not served): it keeps the dex
// descriptor it was made from (such as "Lcom/a/B;->run(I)V") and serializes back to it.
package org.luckypray.dexkit.wrap

class DexMethod(val descriptor: String) : ISerializable {
    override fun toString(): String = descriptor
}
