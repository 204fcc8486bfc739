package unnamed;

/** Picks the camera by the way its lens faces (CameraSelector's LENS_FACING_*). */
public final class LensFilter {

    public final int lensFacing;

    public LensFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
