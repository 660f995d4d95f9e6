// Stand-in for Compose UI's ColorSpaces, which no registry serves under this name: sRGB, linear
// sRGB and Oklab (Ottosson's matrices), under Compose's ids.
package colorspace;

public final class ColorSpaces {
    public static final ColorSpace srgb = new ColorSpace("sRGB IEC61966-2.1", 0) {
        @Override
        public void toLinearSrgb(float[] v) {
            for (int i = 0; i < 3; i++) {
                v[i] = v[i] <= 0.04045f ? v[i] / 12.92f : (float) Math.pow((v[i] + 0.055) / 1.055, 2.4);
            }
        }

        @Override
        public void fromLinearSrgb(float[] v) {
            for (int i = 0; i < 3; i++) {
                v[i] = v[i] <= 0.0031308f ? v[i] * 12.92f : (float) (1.055 * Math.pow(v[i], 1 / 2.4) - 0.055);
            }
        }
    };

    public static final ColorSpace linearSrgb = new ColorSpace("sRGB IEC61966-2.1 (Linear)", 1) {
        @Override
        public void toLinearSrgb(float[] v) {
        }

        @Override
        public void fromLinearSrgb(float[] v) {
        }
    };

    public static final ColorSpace oklab = new ColorSpace("Oklab", 16) {
        @Override
        public void toLinearSrgb(float[] v) {
            float l = cube(v[0] + 0.3963377774f * v[1] + 0.2158037573f * v[2]);
            float m = cube(v[0] - 0.1055613458f * v[1] - 0.0638541728f * v[2]);
            float s = cube(v[0] - 0.0894841775f * v[1] - 1.2914855480f * v[2]);
            v[0] = 4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s;
            v[1] = -1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s;
            v[2] = -0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s;
        }

        @Override
        public void fromLinearSrgb(float[] v) {
            float l = (float) Math.cbrt(0.4122214708f * v[0] + 0.5363325363f * v[1] + 0.0514459929f * v[2]);
            float m = (float) Math.cbrt(0.2119034982f * v[0] + 0.6806995451f * v[1] + 0.1073969566f * v[2]);
            float s = (float) Math.cbrt(0.0883024619f * v[0] + 0.2817188376f * v[1] + 0.6299787005f * v[2]);
            v[0] = 0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s;
            v[1] = 1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s;
            v[2] = 0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s;
        }
    };

    private ColorSpaces() {
    }

    private static float cube(float x) {
        return x * x * x;
    }

    /**
     * Any id other than 0 or 1 gives Oklab in this stub, unlike Compose, whose lookup by id
     * returns the matching one of the further spaces it keeps under ids 2 to 15.
     */
    public static ColorSpace byId(int id) {
        return id == 0 ? srgb : id == 1 ? linearSrgb : oklab;
    }
}
