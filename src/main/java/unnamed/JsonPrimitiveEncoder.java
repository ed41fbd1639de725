package unnamed;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

/**
 * Writes a String value for kind 0 and a Boolean value for any other kind.
 */
public final class JsonPrimitiveEncoder implements MarkerExtension {
    public final int kind;


    /**
     * kind is fixed at construction and never checked against a range.
     */
    public JsonPrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Every kind other than 0 takes the Boolean branch, so a non-Boolean value there fails
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) value;
                ValueWriter valueWriter = (ValueWriter) writer;
                JsonEncoderType stringEncoderType = JsonDataEncoderBuilder.e;
                valueWriter.writeString(str);
                break;
            default:
                Boolean bool = (Boolean) value;
                ValueWriter booleanWriter = (ValueWriter) writer;
                JsonEncoderType booleanEncoderType = JsonDataEncoderBuilder.e;
                booleanWriter.writeBoolean(bool);
        }
    }
}
