/*
 * Immutable hash map over a flat array of alternating keys and values, with an open-addressing
 * index table that f builds once. f rejects null keys and values and duplicate keys. It chooses
 * byte, short or int slots by table size and stores in each slot the array position of a key. get
 * hashes a key the same way, probes forward from its slot and returns the element just after the
 * matching key. Empty input gives the shared instance n, and a single entry needs no table.
 */
package com.google.common.collect;

import com.google.android.gms.internal.measurement.n3_2;

import com.bumptech.glide.d_2;

import java.util.Arrays;
import java.util.Objects;

public final class z1_2 extends w0_2 {
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty map with size 0, no table and no entries; f returns it whenever count is 0.
     */
    public static final z1_2 n = new z1_2(0, null, new Object[0]);

    // Open-addressing table of key indices; its element width depends on the table size.
    public final transient Object e;

    /**
     * Keys sit at even positions, each followed by its value. f stores the caller's array itself,
     * without copying it.
     */
    public final transient Object[] f;
    /**
     * Entry count returned by size(). When it is 1, get compares the key against entries[0]
     * directly instead of using a table.
     */
    public final transient int h;

    public z1_2(int size, Object table, Object[] entries) {
        this.e = table;
        this.f = entries;
        this.h = size;
    }

    /**
     * count is the number of key/value pairs at the front of keyValues. A duplicate key throws
     * IllegalArgumentException naming both pairs, and a null key or value throws
     * NullPointerException.
     */
    public static z1_2 f(int count, Object[] keyValues) {
        if (count == 0) {
            return n;
        }
        Object table = null;
        if (count == 1) {
            // A single entry is only null-checked and keeps no table.
            Objects.requireNonNull(keyValues[0]);
            Objects.requireNonNull(keyValues[1]);
            return new z1_2(1, null, keyValues);
        }
        n3_2.f(count, keyValues.length >> 1);
        int tableSize = c1_2.r(count);
        if (count == 1) {
            Objects.requireNonNull(keyValues[0]);
            Objects.requireNonNull(keyValues[1]);

        } else {
            // Masking with tableSize - 1 keeps every probe inside the table, and the same mask is
            // rebuilt from the table length in get.
            int mask = tableSize - 1;
            // Slot width follows tableSize: up to 128 slots use bytes, up to 32768 use shorts, and
            // larger tables use ints.
            if (tableSize <= 128) {
                byte[] bytes = new byte[tableSize];
                table = bytes;
                Arrays.fill(bytes, (byte) -1);
                for (int index1 = 0; index1 < count; index1++) {
                    // index2 is the key's array position, 2 * index1, and because it is even,
                    // index2 ^ 1 is the next position, which holds its value; entry 3 uses
                    // positions 6 and 7.
                    int index2 = index1 * 2 + 0;
                    Object key = keyValues[index2];
                    Objects.requireNonNull(key);
                    Object value = keyValues[index2 ^ 1];
                    Objects.requireNonNull(value);
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        hash &= mask;
                        // The -1 fill reads back as 255 after & 255. Key positions are always
                        // even, so this odd value can only mean an empty slot.
                        int existing = bytes[hash] & 255;
                        if (existing == 255) {
                            bytes[hash] = (byte) index2;
                            break;
                        } else if (key.equals(keyValues[existing])) {
                            // An equal key already in the table is a duplicate, and the build
                            // stops without returning a map.
                            throw g(key, value, keyValues, existing);
                        } else {
                            // Linear probing: the next pass masks the incremented hash, so probing
                            // wraps from the last slot back to slot 0.
                            hash++;
                        }
                    }
                }
            } else if (tableSize <= 32768) {
                short[] shorts = new short[tableSize];
                table = shorts;
                Arrays.fill(shorts, (short) -1);
                for (int index1 = 0; index1 < count; index1++) {
                    int index2 = index1 * 2 + 0;
                    Object key = keyValues[index2];
                    Objects.requireNonNull(key);
                    Object value = keyValues[index2 ^ 1];
                    Objects.requireNonNull(value);
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        hash &= mask;
                        // The same sentinel rule as the byte table, with -1 read back as 65535.
                        int existing = shorts[hash] & 65535;
                        if (existing == 65535) {
                            shorts[hash] = (short) index2;
                            break;
                        } else if (key.equals(keyValues[existing])) {
                            throw g(key, value, keyValues, existing);
                        } else {
                            hash++;
                        }
                    }
                }
            } else {
                int[] ints = new int[tableSize];
                table = ints;
                Arrays.fill(ints, -1);
                for (int index1 = 0; index1 < count; index1++) {
                    int index2 = index1 * 2 + 0;
                    Object key = keyValues[index2];
                    Objects.requireNonNull(key);
                    Object value = keyValues[index2 ^ 1];
                    Objects.requireNonNull(value);
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        hash &= mask;
                        int existing = ints[hash];
                        if (existing == -1) {
                            ints[hash] = index2;
                            break;
                        } else if (key.equals(keyValues[existing])) {
                            throw g(key, value, keyValues, existing);
                        } else {
                            hash++;
                        }
                    }
                }
            }
        }
        return new z1_2(count, table, keyValues);
    }

    /**
     * i is the earlier key's position, so i ^ 1 is its value. The extra 39 in the builder capacity
     * covers the fixed text: 32 characters of prefix, two "=" signs and the 5 characters of " and
     * ".
     */
    public static IllegalArgumentException g(Object key, Object value, Object[] keyValues, int i) {
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);
        String existingKeyString = String.valueOf(keyValues[i]);
        String existingValueString = String.valueOf(keyValues[i ^ 1]);
        StringBuilder sb = new StringBuilder(existingValueString.length() + existingKeyString.length() + valueString.length() + keyString.length() + 39);
        sb.append("Multiple entries with same key: ");
        sb.append(keyString);
        sb.append("=");
        sb.append(valueString);
        sb.append(" and ");
        sb.append(existingKeyString);
        sb.append("=");
        sb.append(existingValueString);
        return new IllegalArgumentException(sb.toString());
    }

    @Override
    public final Object get(Object key) {
        Object result;
        // A null key returns null without hashing, so get never throws on null.
        if (key == null) {
            result = null;
        } else {
            Object[] entries = this.f;
            // Single-entry maps have no table, so they are matched by one direct comparison.
            if (this.h == 1) {
                Object firstKey = entries[0];
                Objects.requireNonNull(firstKey);
                if (firstKey.equals(key)) {
                    result = entries[1];
                    Objects.requireNonNull(result);
                } else {
                    result = null;
                }
            } else {
                Object table = this.e;
                // Only a map with no table and a size other than 1, such as n, reaches here, so
                // lookups on it always miss.
                if (table == null) {
                    result = null;
                } else if (table instanceof byte[]) {
                    byte[] bytes = (byte[]) table;
                    int mask = bytes.length - 1;
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        int slot = hash & mask;
                        // 255 is the empty marker here, so reaching it means the key is absent.
                        int index = bytes[slot] & 255;
                        if (index == 255) {
                            result = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            result = entries[index ^ 1];
                            break;
                        } else {
                            // The next pass masks slot + 1; with mask 7, slot 7 becomes 8 & 7 = 0
                            // and probing continues from the start.
                            hash = slot + 1;
                        }
                    }
                } else if (table instanceof short[]) {
                    short[] shorts = (short[]) table;
                    int mask = shorts.length - 1;
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        int slot = hash & mask;
                        int index = shorts[slot] & 65535;
                        if (index == 65535) {
                            result = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            result = entries[index ^ 1];
                            break;
                        } else {
                            hash = slot + 1;
                        }
                    }
                } else {
                    int[] ints = (int[]) table;
                    int mask = ints.length - 1;
                    int hash = d_2.m0(key.hashCode());
                    while (true) {
                        int slot = hash & mask;
                        int index = ints[slot];
                        if (index == -1) {
                            result = null;
                            break;
                        } else if (key.equals(entries[index])) {
                            result = entries[index ^ 1];
                            break;
                        } else {
                            hash = slot + 1;
                        }
                    }
                }
            }
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    @Override
    public final int size() {
        return this.h;
    }
}
