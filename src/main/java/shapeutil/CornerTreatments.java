package shapeutil;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

/** A corner treatment of the given material CornerFamily. */
public final class CornerTreatments {

    private CornerTreatments() {
    }

    public static CornerTreatment create(int family) {
        return family == CornerFamily.CUT ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }
}
