package u1;

import y1.a_2;

/** androidx.room.DelegatingOpenHelper under the optimiser's name: a() is getDelegate. */
public interface b_2 {
    a_2 a();
}
