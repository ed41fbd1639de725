/*
 * Turns a stored request row into a domain request entity, inflating its json payload from gzip
 * bytes into a UTF-8 string. Id, URL, params and time are copied unchanged.
 */
package ru.zentevia.data.persistence.requests.mappers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

import kotlin.text.Charsets;

import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity;
import ru.zentevia.domain.entity.persistence.RequestEntity;

public final class RequestsMapper {

    public static RequestEntity toRequestEntity(RequestDaoEntity requestDaoEntity) {
        byte[] json = requestDaoEntity.getJson();
        String jsonDecompressString;
        // Null and zero-length payloads skip decompression, and both end up as an empty string
        // below.
        if (json != null && json.length != 0) {
            // gzip-compressed json; falls back to the raw bytes if they cannot be decompressed
            try (GZIPInputStream gzipStream = new GZIPInputStream(new ByteArrayInputStream(json));
                 ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at the end of the stream, which ends the loop, and each pass
                // copies at most 8192 inflated bytes.
                while ((read = gzipStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
                jsonDecompressString = outputStream.toString("UTF-8");
            } catch (Exception e) {
                // GZIPInputStream rejects bytes without a gzip header, so a plain payload lands
                // here and is decoded as text directly.
                jsonDecompressString = new String(json, Charsets.UTF_8);
            }
        } else {
            jsonDecompressString = null;
        }
        if (jsonDecompressString == null) jsonDecompressString = "";
        return new RequestEntity(
                requestDaoEntity.getId(),
                requestDaoEntity.getUrl(),
                requestDaoEntity.getParams(),
                jsonDecompressString,
                requestDaoEntity.getTime()
        );

    }
}
