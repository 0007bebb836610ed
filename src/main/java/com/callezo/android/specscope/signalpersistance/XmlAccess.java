/*
 * Serializes and deserializes objects of one class with Simple XML, creating a new Persister for
 * each call. Reading needs the Class object passed to the constructor to know which type to build.
 */
package com.callezo.android.specscope.signalpersistance;

import java.io.InputStream;
import java.io.OutputStream;

import org.simpleframework.xml.core.Persister;

/**
 * Allows access to XML in both directions.
 * @param <T> Class that will be accessed as XML.
 */
public class XmlAccess<T> {
    private final Class<T> typeParameterClass;

    public XmlAccess(Class<T> typeParameterClass) {
        this.typeParameterClass = typeParameterClass;
    }

    public void writeXmlToFile(OutputStream xmlFile, T xmlObject) throws Exception {
        Persister serializer = new Persister();
        serializer.write(xmlObject, xmlFile );
    }

    /**
     * Any parse or I/O failure is printed and swallowed, so a null return means the read failed.
     * Unlike writeXmlToFile, no exception reaches the caller.
     */
    public T readXmlFromFile(InputStream xmlFile) {
        T xmlObject = null;
        try {
            Persister serializer = new Persister();
            xmlObject = serializer.read(this.typeParameterClass, xmlFile);
        } catch (Exception e){
            e.printStackTrace();
        }
        return xmlObject;
    }
}
