package modelloaders;

import android.content.res.Resources;
import android.net.Uri;

/** Turns a resource id into its android.resource Uri and hands that to the next loader. */
public class ResourceLoader implements Loader {

    public final Resources resources;
    public final Loader next;

    public ResourceLoader(Resources resources, Loader next) {
        this.resources = resources;
        this.next = next;
    }

    @Override
    public Object load(Object model) {
        // The model must be an Integer resource id; an unknown id makes Resources throw.
        int id = (Integer) model;
        return next.load(Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id)));
    }
}
