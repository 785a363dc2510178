/*
 * Creates one of two components from a container, picked by the kind fixed at construction; the
 * two shared instances cover kinds 0 and 1.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import components.InstanceContainer;
import components.InstanceFactory;
import components.ScopedContainer;

public final class RegistrarFactory implements InstanceFactory {
    public static final RegistrarFactory heartBeatFactory = new RegistrarFactory(0);
    public static final RegistrarFactory installationsFactory = new RegistrarFactory(1);
    public final int kind;

    @Override
    public final Object create(InstanceContainer container) {
        // Kind 0 builds a HeartBeatController from the container's Context. Every other kind, not
        // only 1, is handed to the installations registrar's a method.
        switch (kind) {
            case 0:
                ScopedContainer component = (ScopedContainer) container;
                Context context = component.get(Context.class);
                component.getProvider(HeartBeatDependency.class);
                return new HeartBeatController(context);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    public RegistrarFactory(int i) {
        kind = i;
    }
}
