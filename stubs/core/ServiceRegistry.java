// Stand-in for the Play services ad service registry: one instance holding the helpers
// ads/internal uses.
package core;

import helpers.ActivityStarter;
import overlay.OverlayIntentLauncher;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final OverlayIntentLauncher overlayLauncher = new OverlayIntentLauncher();
    public final ActivityStarter activityStarter = new ActivityStarter();
}
