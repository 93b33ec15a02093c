package ir.bridatix.symaart;

public class Attrs {
    public static class Styleable {
        public static final int[] CustomEditText = R.styleable.CustomEditText;
        public static final int[] CustomButtonLoading = R.styleable.CustomButtonLoading;
    }
}
