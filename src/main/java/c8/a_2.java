/*
 * Component factory picked by kind. Kind 0 hands the container to TransportRegistrar.a. Any other
 * kind builds a b_2 from the set of d_2 entries the container returns plus one s8.c_2 instance
 * shared by all calls. Two ready instances, with kinds 0 and 1, are created when the class loads.
 */
package c8;

import b8.c_2;
import b8.e_2;
import b8.t_2;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;

import s8.b_2;
import s8.d_2;

public final class a_2 implements e_2 {
    public static final a_2 TRANSPORT;
    public static final a_2 HEARTBEAT;
    public final int kind;

    @Override
    public final Object c(c_2 container) {
        switch (this.kind) {
            case 0 :
                return TransportRegistrar.a(container);
            default :
                Set set = ((t_2) container).b(d_2.class);
                // Lazily creates the shared registrar with double-checked locking
                s8.c_2 registrar = s8.c_2.u;
                if (registrar == null) {
                    synchronized (s8.c_2.class) {
                        registrar = s8.c_2.u;
                        if (registrar == null) {
                            registrar = new s8.c_2(0);
                            s8.c_2.u = registrar;
                        }
                    }
                }
                return new b_2(set, registrar);
        }
    }

    public a_2(int kind) {
        this.kind = kind;
    }

    static {
        TRANSPORT = new a_2(0);
        HEARTBEAT = new a_2(1);
    }
}
