/*
 * Holds an organization's id, its name and whether it is external. An instance can be filled
 * directly, from an Organization XML node (OrgID, Name, IsExternal) or from a parcel. The fields
 * are final, so an instance never changes after it is built. Several getters return the same id or
 * name under different names; getOrganizationID and isExternal implement PEOrganizationInfo.
 */
package epic.mychart.android.library.sharedmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.model.PEOrganizationInfo;

import epic.mychart.android.library.utilities.XmlNode;

/**
 * The organization an item belongs to (Organization element: OrgID, Name, IsExternal).
 */
public class OrganizationInfo implements Parcelable, PEOrganizationInfo {
    private final String orgId;
    private final String name;
    private final boolean external;

    /** This organization, or an unnamed external one. */
    public OrganizationInfo(boolean external) {
        // Both the id and the name stay null; only the external flag is set.
        this(null, null, external);
    }

    public OrganizationInfo(@Nullable String orgId, @Nullable String name, boolean external) {
        this.orgId = orgId;
        this.name = name;
        this.external = external;
    }

    public OrganizationInfo(@NonNull XmlNode data) {
        this(data.get("OrgID"), data.get("Name"), data.getBoolean("IsExternal"));
    }

    @Nullable
    public String getOrgId() {
        return orgId;
    }

    @Nullable
    public String getOrganizationId() {
        return orgId;
    }

    @Nullable
    @Override
    public String getOrganizationID() {
        // Returns the same value as getOrgId and getOrganizationId.
        return orgId;
    }

    @Nullable
    public String getOrganizationName() {
        return name;
    }

    /** The organization's name. */
    @Nullable
    public String i() {
        // Returns the same name as getOrganizationName.
        return name;
    }

    @NonNull
    public Boolean getIsExternal() {
        // Autoboxes the primitive flag, so the result is never null.
        return external;
    }

    @Override
    public boolean isExternal() {
        return external;
    }

    protected OrganizationInfo(Parcel in) {
        orgId = in.readString();
        name = in.readString();
        // Must read in the order writeToParcel writes: id, then name, then the flag. Only 1 means
        // true.
        external = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(orgId);
        out.writeString(name);
        out.writeInt(external ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrganizationInfo> CREATOR = new Creator<OrganizationInfo>() {
        @Override
        public OrganizationInfo createFromParcel(Parcel in) {
            return new OrganizationInfo(in);
        }

        @Override
        public OrganizationInfo[] newArray(int size) {
            return new OrganizationInfo[size];
        }
    };
}
