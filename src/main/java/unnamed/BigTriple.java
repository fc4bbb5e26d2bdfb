/*
 * Holds a prime, a generator and an order as one value object; equality and hashing both use all
 * three fields, so triples built from equal numbers are interchangeable as map or set keys.
 */
package unnamed;

import java.math.BigInteger;

public final class BigTriple {
    public final BigInteger order;
    public final BigInteger prime;
    public final BigInteger generator;

    public BigTriple(BigInteger prime, BigInteger generator, BigInteger order, ByteArrayKey primaryConnection) {
        this.order = order;
        this.prime = prime;
        this.generator = generator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BigTriple) {
            BigTriple other = (BigTriple) obj;
            return other.prime.equals(this.prime) && other.generator.equals(this.generator) && other.order.equals(this.order);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the three field hashes, so equal triples always hash alike, and swapping which
        // field holds which number leaves the hash unchanged.
        return order.hashCode() ^ (this.prime.hashCode() ^ this.generator.hashCode());
    }
}
