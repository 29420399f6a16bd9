/*
 * Acts as one callback object whose behaviour is picked by kind, with target holding the object it
 * acts on. With kind 0, a success marks an ImpressionTracker's listener done; other kinds store a
 * Response into a ResponseSession under that session's lock. On error, kind 2 closes a Pipe and
 * other kinds clear the session's current response. The no-argument and int constructors instead
 * use kind as a position: readVarint advances it by the bytes consumed, and push uses it as the
 * fill count of a 256-slot array.
 */
package audio;

import java.io.EOFException;

import ads.client.AdsServices;

import app.ads3.BooleanFlag;
import app.ads3.ByteReader2;
import app.ads3.Callback3;
import app.ads3.ClickKeys;
import app.ads3.ImpressionTracker;
import app.ads3.Listener2;
import app.ads3.Pipe;
import app.ads3.PlayerEvents;
import app.ads3.Response;
import app.ads3.ResultListener2;
import app.ads3.ResponseSession;
import app.ads3.SnapshotKey;
import app.ads3.StreamWriter;

public final class Adapter implements Callback3, ResultListener2, Listener2 {
    public int kind;
    public final Object target;

    public Adapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) o;
                ((ImpressionTracker) this.target).listener.markDone();
                break;
            default:
                Response response = (Response) o;
                // Replacing current, optionally stamping it with the session token when flag K1 is
                // on, and committing all happen under the session's monitor.
                synchronized ((ResponseSession) this.target) {
                    ((ResponseSession) this.target).current = response;
                    BooleanFlag flag = ClickKeys.K1;
                    if ((Boolean) AdsServices.INSTANCE.rpService.get(flag)) {
                        ((Response) response).header.value = ((ResponseSession) this.target).token;
                    }
                    ((ResponseSession) this.target).current.commit();
                }
                break;
        }
    }

    @Override
    public void onError() {
        switch (this.kind) {
            case 2:
                ((Pipe) this.target).close();
                break;
            default:
                synchronized ((ResponseSession) this.target) {
                    ((ResponseSession) this.target).current = null;
                }
                break;
        }
    }

    public Adapter(SnapshotKey key) {
        this.kind = 4;
        this.target = key;
    }

    public Adapter() {
        this.target = new ByteReader2(8);
    }


    public Adapter(int n) {
        this.target = new Object[256];
    }

    public void push(Object obj) {
        Object[] arr = (Object[]) this.target;
       // Once 256 objects are stored, further pushes are dropped.
       if (this.kind < arr.length) {
            arr[this.kind++] = obj;
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }

    /**
     * Reads a length-prefixed big-endian number. The first byte's highest set bit marks where its
     * value bits begin; that bit is masked off and the bits below it become the top of the value.
     * For example, a first byte 0x41 gives length 1 and value 1, and a next byte 0x02 gives 1*256
     * + 2 = 258, with kind advanced by 2. A zero first byte returns Long.MIN_VALUE and leaves kind
     * unchanged.
     */
    public long readVarint(StreamWriter input) throws EOFException, InterruptedException {
        long result;
        int i;
        input.writeRaw(((ByteReader2) this.target).data, 0, 1);
        int first = ((int) ((ByteReader2) this.target).data[0]) & 255;
        if (first != 0) {
            // the leading zero bits of the first byte give the number of following bytes
            int mask = 128;
            int length = 0;
            while ((first & mask) == 0) {
                mask >>= 1;
                length++;
            }
            // Because first is nonzero, the loop stops by mask 1 at the latest, so length is at
            // most 7.
            long value = first & (mask ^ -1);
            input.writeRaw(((ByteReader2) this.target).data, 1, length);
            int index = 0;
            while (true) {
                result = value;
                if (index >= length) {
                    break;
                }
                value = (((ByteReader2) this.target).data[index + 1] & 255) + (value << 8);
                i = index + 1;
                index = i;
            }
            this.kind = this.kind + 1 + length;
        } else {
            result = Long.MIN_VALUE;
        }
        return result;
    }



    @Override
        public void accept(Object event) {
        PlayerEvents playerEvents = (PlayerEvents) event;
   }

}
