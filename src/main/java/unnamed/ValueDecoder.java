/*
 * Decoder contract for reading one value: primitives, strings, enum indices, inline values, a
 * not-null mark, nested structures through beginStructure, and any type through a
 * DeserializationStrategy, with getSerializersModule supplying the serializers module.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public interface ValueDecoder {
    SerialDecoder beginStructure(SerialDescriptorView serialDescriptorView);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(SerialDescriptorView serialDescriptorView);

    float decodeFloat();

    ValueDecoder decodeInline(SerialDescriptorView serialDescriptorView);

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Object decodeSerializableValue(DeserializationStrategy deserializationStrategy);

    short decodeShort();

    String decodeString();

    SerializersModule getSerializersModule();
}
