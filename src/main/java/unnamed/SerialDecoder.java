package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayDescriptor;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Reads a structure element by element. decodeElementIndex gives the next index to read. Some
 * methods take PrimitiveArrayDescriptor and others SerialDescriptorView, so callers must pass the
 * type each method asks for.
 */
public interface SerialDecoder {
   SerializersModule getSerializersModule();

   void endStructure(SerialDescriptorView descriptor);

   boolean decodeBooleanElement(PrimitiveArrayDescriptor descriptor, int index);

   byte decodeByteElement(PrimitiveArrayDescriptor descriptor, int index);

   short decodeShortElement(PrimitiveArrayDescriptor descriptor, int index);

   int decodeIntElement(SerialDescriptorView descriptor, int index);

   long decodeLongElement(SerialDescriptorView descriptor, int index);

   float decodeFloatElement(PrimitiveArrayDescriptor descriptor, int index);

   double decodeDoubleElement(PrimitiveArrayDescriptor descriptor, int index);

   char decodeCharElement(PrimitiveArrayDescriptor descriptor, int index);

   String decodeStringElement(SerialDescriptorView descriptor, int index);

   Object decodeNullableSerializableElement(SerialDescriptorView descriptor, int index, q90 deserializer, Object previousValue);

   Object decodeSerializableElement(SerialDescriptorView descriptor, int index, q90 deserializer, Object previousValue);

   ValueDecoder decodeInlineElement(PrimitiveArrayDescriptor descriptor, int index);

   int decodeElementIndex(SerialDescriptorView descriptor);
}
