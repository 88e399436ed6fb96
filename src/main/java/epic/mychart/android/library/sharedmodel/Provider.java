/*
 * Wraps a server XML node that describes a provider and reads each field from it when asked. Each
 * call to getDepartment builds a new Department from the Department child. The provider acts as
 * its own ImageResource, with PhotoUrl as the image address. getPhoto returns the provider itself
 * only when that address is present. Parceling writes the whole node.
 */
package epic.mychart.android.library.sharedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.images.ImageResource;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.Date;

/**
 * A provider as the server describes it.
 */
public class Provider implements Parcelable, ImageResource {
    final XmlNode data;

    public Provider(@NonNull XmlNode data) {
        this.data = data;
    }

    public String getName() {
        return data.getString("Name");
    }

    public Department getDepartment() {
        // Looks the child up twice. A missing child gives null, and each call builds a fresh
        // Department.
        return data.getChild("Department") == null ? null : new Department(data.getChild("Department"));
    }

    /** The provider's photo (PhotoUrl), or null. */
    @Nullable
    public ImageResource getPhoto() {
        String url = getUrl();
        // A null or empty PhotoUrl means there is no photo. For example, "" returns null, while
        // any non-empty address returns this provider.
        return url == null || url.isEmpty() ? null : this;
    }

    /** The address of the provider's photo (PhotoUrl), or null. */
    @Nullable
    @Override
    public String getUrl() {
        return data.get("PhotoUrl");
    }

    protected Provider(Parcel in) {
        // Mirrors writeToParcel, which writes only the node.
        data = in.readParcelable(XmlNode.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };
}
