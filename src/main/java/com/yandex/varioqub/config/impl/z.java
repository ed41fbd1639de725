/*
 * Holds one repeated field, number 1, as an array of x entries in the protobuf nano runtime. The
 * constructor resets the array to a shared empty array and marks the cached size as unknown.
 * computeSerializedSize and writeTo walk the same array and both skip null slots, so the computed
 * size and the written bytes agree. mergeFrom appends each parsed run of entries to what the array
 * already holds instead of replacing it.
 */
package com.yandex.varioqub.config.impl;

import com.yandex.varioqub.protobuf.nano.CodedInputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.CodedOutputByteBufferNano;
import com.yandex.varioqub.protobuf.nano.InternalNano;
import com.yandex.varioqub.protobuf.nano.MessageNano;
import com.yandex.varioqub.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class z extends MessageNano {
    public x[] a;

    public z() {
        a();
    }

    public final void a() {
        // Shared empty array, created lazily under the nano runtime's lock
        if (x.c == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (x.c == null) {
                    x.c = new x[0];
                }
            }
        }
        this.a = x.c;
        // -1 tells the runtime that the size must be recomputed before it is used.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        x[] initial = this.a;
        if (initial == null || initial.length <= 0) {
            return size;
        }

        while (true) {
            x[] entries = this.a;
            if (i < entries.length) {
                int next = i + 1;
                x messageNano = entries[i];
                if (messageNano != null) {
                    // Each entry adds its field-1 tag, its length prefix and its own encoded size.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, messageNano);

                }
                i = next;
            } else {
                return size;
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int tag;
        while (true) {
            tag = codedInputByteBufferNano.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                break;
            } else if (tag != 10) {
                // Other fields are skipped, and a false result ends parsing.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, tag)) {
                    break;
                }
            } else {
                // Counts how many tag-10 records follow in a row, starting with the one just read,
                // without consuming them.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                x[] existing = this.a;
                int length = existing == null ? 0 : existing.length;
                x[] merged = new x[(repeatedFieldArrayLength + length)];
                if (length != 0) {
                    System.arraycopy(existing, 0, merged, 0, length);
                }
                int i = length;
                // Every entry but the last reads the following tag here, since the count
                // guarantees it is another 10, while the last entry leaves the next tag to the
                // outer loop. With 2 existing entries and 3 new ones, merged has 5 slots: indices
                // 2 and 3 take this path and index 4 takes the final read.
                while (i < merged.length - 1) {
                    merged[i] = new x();
                    codedInputByteBufferNano.readMessage(merged[i]);
                    codedInputByteBufferNano.readTag();
                    i++;
                }
                merged[i] = new x();
                codedInputByteBufferNano.readMessage(merged[i]);
                this.a = merged;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = 0;
        x[] entries = this.a;
        if (entries != null && entries.length > 0) {
            while (true) {
                int index = i;
                x[] current = this.a;
                if (index >= current.length) {
                    break;
                }
                x entry = current[index];
                if (entry != null) {
                    codedOutputByteBufferNano.writeMessage(1, entry);
                }
                i = index + 1;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }
}
