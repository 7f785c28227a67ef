package ads;

import android.content.Context;
import android.util.Base64OutputStream;

import events.EventListener;
import hashing.Hasher;
import messages.Message2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.ScheduledFuture;

/**
 * Writes bytes into a buffer.
 */
public class PacketWriter implements Resumable, Closeable, ThemeBinder, EventListener, ThemeResolver, ThemeProvider {

    /**
     * Holds a byte[] for the put methods, or whatever each interface method casts it to (a Hasher,
     * TimerHost, File, ConnectionState or accept payload). A method called on the wrong kind
     * throws ClassCastException.
     */
    public Object data;
    /**
     * Next write position in the byte[]. In hashLines it is the queue capacity, and in accept it
     * selects the payload kind.
     */
    public int index;

    /**
     * Constructor.
     *
     * @param size the size of the byte buffer, or the queue capacity used with a hasher
     * @param kind 1 for a byte buffer, any other value for a hasher
     */
    public PacketWriter(int size, int kind) {
        // With a hasher, size becomes the PriorityQueue capacity in hashLines, so it must be at
        // least 1 there.
        if (kind != 1) {
            this.data = new DefaultHasher();
            this.index = size;
            return;
        }
        this.data = new byte[size];
    }

    public PacketWriter(Object data, int index) {
        this.index = index;
        this.data = data;
    }

    /**
     * Constructor.
     */
    public PacketWriter() {
        // Starts writing at position 0. The buffer grows on demand through ensureCapacity.
        this.data = new byte[64];
    }

    /**
     * Write one byte representing a byte.
     *
     * @param b the byte.
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putByte(int b) {
        if (index + 1 > ((byte[]) data).length) {
            ensureCapacity(1);
        }
        ((byte[]) data)[index++] = (byte) b;
        return this;
    }

    @Override
    public File getFile() {
        return (File) data;
    }

    @Override
    public void pause() {
        final PausableTimer timer = ((TimerHost) data).timer;
        synchronized (timer) {
            if (!timer.paused) {
                final ScheduledFuture future = timer.future;
                if (future != null && !future.isCancelled()) {
                    timer.future.cancel(true);
                    timer.remaining = timer.deadline - timer.clock.now();
                } else {
                    timer.remaining = -1L;
                }
                timer.paused = true;
            }
        }
    }

    /**
     * Write two bytes.
     *
     * @param b1 the first byte.
     * @param b2 the second byte.
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putBytePair(int b1, int b2) {
        if (index + 2 > ((byte[]) data).length) {
            ensureCapacity(2);
        }
        ((byte[]) data)[index++] = (byte) b1;
        ((byte[]) data)[index++] = (byte) b2;
        return this;
    }

    /**
     * Write five bytes representing a byte and two shorts.
     *
     * @param id    one byte
     * @param index1 the first short
     * @param index2 the second short
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putByteAndTwoShorts(int id, int index1, int index2) {
        if (this.index + 5 > ((byte[]) data).length) {
            ensureCapacity(5);
        }
        ((byte[]) data)[this.index++] = (byte) id;
        ((byte[]) data)[this.index++] = (byte) (index1 >>> 8);
        ((byte[]) data)[this.index++] = (byte) index1;
        ((byte[]) data)[this.index++] = (byte) (index2 >>> 8);
        ((byte[]) data)[this.index++] = (byte) index2;

        return this;
    }

    /**
     * Writes a unicode string into the byte buffer, using UTF8 encoding.
     *
     * @param s The string
     * @param offset the offset into the string to start from. It should be 0 if the whole string
     * is to be written
     * @param max the maximum number of bytes that can be used to write the string
     * @return The receiver, in order to chain writer calls
     * @throws IllegalArgumentException if the the string is larger than max
     */
    public PacketWriter putUtf8(String s, int offset, int max) {
        int len = s.length();
        int count = offset;
        for (int i = offset; i < len; i++) {
            final char charValue = s.charAt(i);
            // Char 0 fails this test and takes the two-byte branch, as in modified UTF-8. A
            // surrogate pair counts as 3 + 3 bytes.
            if (charValue >= 0x0001 && charValue <= 0x007F) {
                // 0xxxxxxx
                count++;
            } else if (charValue <= 0x07FF) {
                // 110xxxxx 10xxxxxx
                count += 2;
            } else {
                // 1110xxxx 10xxxxxx 10xxxxxx
                count += 3;
            }
        }
        // Checked before anything is written, so a rejected string leaves the buffer and index
        // unchanged.
        if (count > max) {
            throw new IllegalArgumentException("UTF8 string too large");
        }
        final int startOffset = this.index;
        // update the two-byte length in front of the string, if there is room for it
        final int lengthIndex = startOffset - offset - 2;
        if (lengthIndex >= 0) {
            ((byte[]) data)[lengthIndex] = (byte) (count >>> 8);
            ((byte[]) data)[lengthIndex + 1] = (byte) count;
        }
        // now write the data
        final int oldEnd = startOffset + count - offset;
        if (oldEnd > ((byte[]) data).length) {
            ensureCapacity(count - offset);
        }
        for (int i = offset; i < len; i++) {
            final char charValue = s.charAt(i);
            // Example: 'é' (0xE9) takes the second branch and becomes 0xC3 0xA9.
            if (charValue >= 0x0001 && charValue <= 0x007F) {
                // 0xxxxxxx
                ((byte[]) data)[this.index++] = (byte) charValue;
            } else if (charValue <= 0x07FF) {
                // 110xxxxx 10xxxxxx
                ((byte[]) data)[this.index++] = (byte) (0xC0 | 0x1F & (charValue >> 6));
                ((byte[]) data)[this.index++] = (byte) (0x80 | 0x3F & charValue);
            } else {
                // 1110xxxx 10xxxxxx 10xxxxxx
                ((byte[]) data)[this.index++] = (byte) (0xE0 | 0x0F & (charValue >> 12));
                ((byte[]) data)[this.index++] = (byte) (0x80 | 0x3F & (charValue >> 6));
                ((byte[]) data)[this.index++] = (byte) (0x80 | 0x3F & charValue);
            }
        }
        return this;
    }

    /**
     * Write two bytes followed by a short.
     *
     * @param b      the first byte
     * @param value  the second byte
     * @param value2 a short
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putByteShortPair(int b, int value, int value2) {
        if (this.index + 4 > ((byte[]) data).length) {
            ensureCapacity(4);
        }
        ((byte[]) data)[this.index++] = (byte) b;
        ((byte[]) data)[this.index++] = (byte) value;
        ((byte[]) data)[this.index++] = (byte) (value2 >>> 8);
        ((byte[]) data)[this.index++] = (byte) value2;
        return this;
    }

    /**
     * Write three bytes representing a byte, and a short.
     *
     * @param id    one byte
     * @param index a short
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putByteAndShort(int id, int index) {
        if (this.index + 3 > ((byte[]) data).length) {
            ensureCapacity(3);
        }
        ((byte[]) data)[this.index++] = (byte) id;
        ((byte[]) data)[this.index++] = (byte) (index >>> 8);
        ((byte[]) data)[this.index++] = (byte) index;
        return this;
    }

    // Grows the buffer to twice its size, or more if that is not enough.
    public void ensureCapacity(int additionalSpace) {
        byte[] b = (byte[]) data;
        int newSize = b.length * 2;
        // Example: length 64, index 60, need 10 gives 128. With length 0, doubling gives 0, so the
        // exact size index + additionalSpace is used.
        if (newSize <= index + additionalSpace) {
            newSize = index + additionalSpace;
        }
        byte[] newBuf = new byte[newSize];
        // Only the written prefix is copied. Bytes past index start as zero in the new array.
        System.arraycopy(b, 0, newBuf, 0, index);
        data = newBuf;
    }

    /**
     * Write two bytes representing a short in network byte order.
     *
     * @param s the short
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putShort(int s) {
        if (this.index + 2 > ((byte[]) data).length) {
            ensureCapacity(2);
        }
        ((byte[]) data)[this.index++] = (byte) (s >>> 8);
        ((byte[]) data)[this.index++] = (byte) s;
        return this;
    }

    /**
     * Write four bytes representing an int.
     *
     * @param intValue the int
     * @return The receiver, in order to chain writer calls
     */

    public PacketWriter putInt(int intValue) {
        if (index + 4 > ((byte[]) data).length) {
            ensureCapacity(4);
        }
        ((byte[]) data)[index++] = (byte) (intValue >>> 24);
        ((byte[]) data)[index++] = (byte) (intValue >>> 16);
        ((byte[]) data)[index++] = (byte) (intValue >>> 8);
        ((byte[]) data)[index++] = (byte) intValue;
        return this;
    }

    /**
     * Write a byte array.
     *
     * @param buffer the byte array
     * @param offset the offset into the buffer to start from. It should be 0 if the whole buffer is
     * to be written
     * @param num the number of bytes to write
     * @return The receiver, in order to chain writer calls
     */
    public PacketWriter putBytes(byte[] buffer, int offset, int num) {
        if (index + num > ((byte[]) data).length) {
            ensureCapacity(num);
        }
        // A null buffer still advances index by num, leaving those bytes as they were.
        if (buffer != null) {
            System.arraycopy(buffer, offset, data, index, num);
        }
        index += num;
        return this;
    }

    @Override
    public void resume() {
        final PausableTimer timer = ((TimerHost) data).timer;
        synchronized (timer) {
            if (timer.paused) {
                // remaining is checked first. A pause with no future stores -1, so a null future
                // is never dereferenced here. A deadline that had already passed (remaining <= 0)
                // is not rescheduled.
                if (timer.remaining > 0L && timer.future.isCancelled()) {
                    timer.schedule(timer.remaining);
                }
                timer.paused = false;
            }
        }
    }

    /**
     * Hashes the six-token windows of each lowercased line and returns the queued hashes,
     * Base64 encoded.
     */
    public String hashLines(ArrayList l) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0, n = l.size(); i < n; i++) {
            sb.append(((String) l.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        final String text = sb.toString();
        // split drops trailing empty strings, so only empty (or all-newline) input gives zero
        // lines. A string containing '\n' counts as several lines.
        final String[] lines = text.split("\n");
        if (lines.length == 0) {
            return "";
        }
        final Base64Writer base64Writer = new Base64Writer(3);
        // Throws IllegalArgumentException if index is below 1.
        final PriorityQueue<HashEntry> pq = new PriorityQueue<>(index, new HashComparator());
        for (int i = 0; i < lines.length; i++) {
            final String[] tokens = TextUtil.tokenize(lines[i], false);
            if (tokens.length == 0) {
                continue;
            }
            final int capacity = index;
            int windowSize = 6;
            // A line of n >= 6 tokens gives n - 5 window hashes. A shorter line gives one hash
            // over all its tokens.
            if (tokens.length >= windowSize) {
                long state = RollingHash.hash(tokens, 0, windowSize);
                RollingHash.addToQueue(capacity, state, RollingHash.join(tokens, 0, windowSize), windowSize, pq);
                int k = 1;
                while (k < tokens.length - windowSize + 1) {
                    final int prev = TextUtil.tokenValue(tokens[k - 1]);
                    final int next = TextUtil.tokenValue(tokens[k + windowSize - 1]);
                    final String key = RollingHash.join(tokens, k, windowSize);
                    // update the hash
                    final long r_pow_k = RollingHash.pow(16785407L, windowSize - 1);
                    long newhash;
                    // Removes the outgoing token's term (value times base^5, base 16785407,
                    // modulus 1073807359), then shifts by one base power. Adding the modulus first
                    // keeps the difference non-negative.
                    newhash = (state + 1073807359L - ((long) prev + 2147483647L) % 1073807359L * r_pow_k % 1073807359L)
                        % 1073807359L * 16785407L % 1073807359L;
                    // Adds the incoming token so state now covers tokens k..k+5.
                    newhash = (((long) next + 2147483647L) % 1073807359L + newhash) % 1073807359L;
                    RollingHash.addToQueue(capacity, newhash, key, tokens.length, pq);
                    state = newhash;
                    k += 1;
                }
            } else {
                RollingHash.addToQueue(capacity, RollingHash.hash(tokens, 0, tokens.length), RollingHash.join(tokens, 0, tokens.length), tokens.length, pq);
            }
        }
        // write all queue elements to stream
        for (HashEntry e : pq) {
            try {
                byte[] hash = ((Hasher) data).digest(e.value);
                ((Base64OutputStream) base64Writer.stream).write(hash);
            } catch (IOException f) {
                Log2.error("Error while writing hash to byteStream", f);
                // Stops at the first failure and returns whatever was encoded before it.
                break;
            }
        }
        return base64Writer.toString();
    }

    @Override
    public void onEvent(boolean is_startUp, int flags, String searchWords, String inApk_searchWords) {
        // All four parameters are ignored. The stored state reports its own value.
        final ConnectionState connectionState = (ConnectionState)data;
        connectionState.report(connectionState.value);
    }

    @Override
    public void accept(Object _consumer) {
        try {
            // index selects the payload type: 6 gives Message2 to a Dispatcher, 3 an Event, 2 a
            // Context. A consumer of the wrong type throws ClassCastException.
            switch (index) {
                case 6: {
                    final Message2 m = (Message2) data;
                    final Dispatcher consumer = (Dispatcher) _consumer;
                    consumer.onMessage(m);
                    break;
                }
                case 3: {
                    final Event e = (Event)data;
                    final EventConsumer consumer = (EventConsumer)_consumer;
                    consumer.onEvent(e);
                    break;
                }
                case 2: {
                    final Context ctx = (Context)data;
                    final ContextConsumer consumer = (ContextConsumer)_consumer;
                    consumer.onContext(ctx);
                    break;
                }
                default: {
                    // only checks the consumer's type
                    final DefaultConsumer consumer = (DefaultConsumer) _consumer;
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions thrown by a consumer propagate unchanged, without being wrapped
            // or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The return type lets callers write "throw sneakyThrow(...)" so
        // the compiler sees the path end.
        throw (T) thrown;
    }

}
