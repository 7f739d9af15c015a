/*
 * Stores ILS centres as XML in the AirpotMod folder of the client and reads them back. LoadILSData
 * sets the shared prefix, empties ILSManager.centerList and refills it from the file's Center
 * elements. writeILSData serialises any given map to the file named by that same prefix, so a save
 * goes to whichever server was loaded last. Before the first load the prefix is empty and the bare
 * default name is used.
 */
package lordelix.APMDataManager;

import lordelix.Navigation.ILS.ILSData;
import lordelix.Navigation.ILS.ILSManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import net.minecraft.client.Minecraft;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Keeps the named ILS centres of each server as XML in the game folder. The file name starts with
 * the prefix of the last LoadILSData, e.g. "Main_ILSData.xml", or "ILSData.xml" in single player.
 */
public class XMLManager {
    /**
     * Suffix joined to the prefix; with prefix "Main_" the file is "Main_ILSData.xml".
     */
    static String defaultFileName = "ILSData.xml";
    /**
     * Shared between the two methods: set by LoadILSData and read by writeILSData.
     */
    static String prefix = "";

    /**
     * Only writeILSData creates this folder; loading just checks whether the file exists.
     */
    private static File getSaveDir() {
        return new File(Minecraft.func_71410_x().field_71412_D, "AirpotMod/");
    }

    public static void LoadILSData(String prefix) {
        XMLManager.prefix = prefix;
        // The map is cleared before the existence check, so a missing or unreadable file leaves it
        // empty rather than holding another server's centres.
        ILSManager.centerList.clear();

        File dataFile = new File(getSaveDir(), prefix + defaultFileName);
        // A missing file is the ordinary case for a server with nothing saved yet.
        if (!dataFile.exists()) {
            return;
        }

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document document;
        try {
            // refuse DOCTYPE declarations so no external entities are resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            document = builder.parse(dataFile);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // On a parse failure the trace is printed and the map stays empty.
            e.printStackTrace();
            return;
        }

        // getElementsByTagName searches all descendants, so Center elements are found inside
        // CenterList without naming that level.
        NodeList centerTags = document.getDocumentElement().getElementsByTagName("Center");
        for (int i = 0; i < centerTags.getLength(); i++) {
            Element center = (Element) centerTags.item(i);
            // A repeated name overwrites the earlier entry. A missing attribute reads as "" and
            // makes parseDouble throw an uncaught NumberFormatException, which leaves only the
            // centres before it in the map. The element's text becomes the info field.
            ILSManager.centerList.put(center.getAttribute("name"), new ILSData(
                    Double.parseDouble(center.getAttribute("posX")),
                    Double.parseDouble(center.getAttribute("posY")),
                    Double.parseDouble(center.getAttribute("posZ")),
                    Double.parseDouble(center.getAttribute("Ang")),
                    center.getTextContent()));
        }
    }

    /**
     * Rebuilds the whole file of the current server from the map.
     */
    public static void writeILSData(HashMap<String, ILSData> centerList) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        assert builder != null;
        DOMImplementation domImpl = builder.getDOMImplementation();
        // The root is "Data" with no namespace; FileFormat and CenterList are appended under it in
        // that order.
        Document document = domImpl.createDocument("", "Data", null);
        Element tagList = document.getDocumentElement();

        Element elementFileFormat = document.createElement("FileFormat");
        elementFileFormat.setAttribute("Version", "1");
        tagList.appendChild(elementFileFormat);

        /*
        <Data>
            <FileFormat Version="1"/>
            <CenterList>
                <Center name="RW09" posX="10.5" posY="64.0" posZ="-3.0" Ang="90.0">info</Center>
            </CenterList>
        </Data>
        */
        Element elementCenterList = document.createElement("CenterList");
        // Entries follow HashMap iteration order, so the file's order need not match the order in
        // which centres were added.
        for (Map.Entry<String, ILSData> entry : centerList.entrySet()) {
            ILSData data = entry.getValue();
            Element elementCenter = document.createElement("Center");
            elementCenter.setAttribute("name", entry.getKey());
            elementCenter.setAttribute("posX", String.valueOf(data.x));
            elementCenter.setAttribute("posY", String.valueOf(data.y));
            elementCenter.setAttribute("posZ", String.valueOf(data.z));
            elementCenter.setAttribute("Ang", String.valueOf(data.AngDeg));
            // Info is stored as text content, which the loader reads back with getTextContent.
            elementCenter.appendChild(document.createTextNode(data.info));
            elementCenterList.appendChild(elementCenter);
        }
        tagList.appendChild(elementCenterList);

        TransformerFactory transFactory = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            transformer = transFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }

        File saveDir = getSaveDir();
        // mkdirs makes the folder and any missing parents, and does nothing if they exist.
        saveDir.mkdirs();
        FileOutputStream os = null;
        try {
            // Overwrites the whole file each time, using the prefix from the last load.
            os = new FileOutputStream(new File(saveDir, prefix + defaultFileName));
            assert transformer != null;
            transformer.transform(new DOMSource(document), new StreamResult(os));
        } catch (FileNotFoundException | TransformerException e) {
            e.printStackTrace();
        }
        // The stream is closed whether or not the transform succeeded, as long as it was opened.
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
