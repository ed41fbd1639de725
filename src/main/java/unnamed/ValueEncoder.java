/*
 * An encoding sink with one encode method per primitive, plus null, Unit and enums by index.
 * beginStructure and beginCollection return a SerializerHolder for nested content, and
 * encodeInline returns another ValueEncoder. encodeSerializableValue takes a ValueSerializer
 * together with its value.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public interface ValueEncoder {
    SerializerHolder beginCollection(SerialDescriptorView serialDescriptorView, int size);

    SerializerHolder beginStructure(SerialDescriptorView serialDescriptorView);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeEnum(SerialDescriptorView serialDescriptorView, int index);

    void encodeFloat(float value);

    ValueEncoder encodeInline(SerialDescriptorView serialDescriptorView);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeShort(short value);

    void encodeString(String value);

    void encodeUnit();

    void encodeSerializableValue(ValueSerializer serializer, Object value);

    SerializersModule getModule();
}
