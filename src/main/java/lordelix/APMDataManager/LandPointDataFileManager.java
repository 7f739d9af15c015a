/*
 * Keeps ILS data in an XML file in the current save's AirpotMod directory, as a map from frequency
 * ID to a map from block position to ILSData. Loading writes the demo data first if the file is
 * absent, then parses it and groups each FreqencyUseData element by frequency. Writing builds a
 * DOM with a FileFormat element and one FreqencyUseData element per position, then writes it out
 * indented. Both paths find the directory through DimensionManager, so a save root must exist when
 * they run, and the element and attribute spellings must match exactly between them.
 */
package lordelix.APMDataManager;

import lordelix.Navigation.ILS.ILSData;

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

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.DimensionManager;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LandPointDataFileManager {
    /**
     * Not final; loading and the one-argument write both use whatever name it holds.
     */
    static String defaultFileName = "LandPointData.xml";

    /**
     * When no file exists, the demo data is written first and then parsed like any other file. A
     * parse or IO error is thrown on, as the cause of a RuntimeException.
     */
    public static HashMap<Integer, HashMap<BlockPos, ILSData>> LoadLandPointData() {
        //XML Reader
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // If the builder cannot be created, only the trace is printed and builder stays null, so
        // the parse below fails.
        DocumentBuilder builder = null;
        try {
            // refuse DOCTYPE declarations so no external entities are resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        Document document = null;
        try {
            // The directory is created here because the write method does not create it, and the
            // demo write just below needs it.
            File saveDir = new File(DimensionManager.getCurrentSaveRootDirectory(), "AirpotMod/");
            saveDir.mkdirs();

            String fileName = defaultFileName;
            File dataFile = new File(saveDir, fileName);

            if (!dataFile.exists()) {
                //there are no datafile exist(USE DEFAULT DEMO DATA)
                writeLandPointData(fileName, DefaultDemoData);
            }
            assert builder != null;
            document = builder.parse(dataFile);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        assert document != null;
        Element tagTree = document.getDocumentElement();

        // Only the first FileFormat element is read; if none exists, item(0) is null and reading
        // its attribute throws NullPointerException.
        NodeList formatVersionTag = tagTree.getElementsByTagName("FileFormat");
        // 記録された世代を取得
        int version = Integer.parseInt(((Element) formatVersionTag.item(0)).getAttribute("Version"));

        // getElementsByTagName searches all descendants, but only FreqencyUseData elements under
        // the first FreqencyList are taken.
        NodeList FreqUseDataList = ((Element) tagTree.getElementsByTagName("FreqencyList").item(0)).getElementsByTagName("FreqencyUseData");

        HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap = new HashMap<>();
        for (int i = 0; i < FreqUseDataList.getLength(); i++) {
            Element FreqUseData = (Element) FreqUseDataList.item(i);
            // A missing or non-numeric attribute makes parseInt or parseDouble throw
            // NumberFormatException, which aborts the whole load.
            int frequencyID = Integer.parseInt(FreqUseData.getAttribute("freqencyID"));
            int posX = Integer.parseInt(FreqUseData.getAttribute("posX"));
            int posY = Integer.parseInt(FreqUseData.getAttribute("posY"));
            int posZ = Integer.parseInt(FreqUseData.getAttribute("posZ"));
            String ang = FreqUseData.getAttribute("Ang");
            double angDeg = Double.parseDouble(ang);
            String info = FreqUseData.getTextContent();

            // The inner map is created the first time a frequency appears; a later element with
            // the same frequency and position replaces the earlier one, so two entries for
            // frequency 80 at (-219, 65, 336) leave only the last.
            HashMap<BlockPos, ILSData> freqDatas = ilsUseMap.get(frequencyID);
            if (freqDatas == null) {
                ilsUseMap.put(frequencyID, freqDatas = new HashMap<>());
            }

            // The key and the ILSData are built from the same parsed coordinates.
            freqDatas.put(new BlockPos(posX, posY, posZ), new ILSData(posX, posY, posZ, angDeg, info));
        }
        return ilsUseMap;
    }

    /**
     * Writes under the same name the loader reads, so the next load sees this data.
     */
    public static void writeLandPointData(HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap) {
        writeLandPointData(defaultFileName, ilsUseMap);
    }

    /**
     * Rewrites the whole file from the map; the target directory must already exist.
     */
    public static void writeLandPointData(String fileName, HashMap<Integer, HashMap<BlockPos, ILSData>> ilsUseMap) {

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = null;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        assert builder != null;
        DOMImplementation domImpl = builder.getDOMImplementation();
        Document document = domImpl.createDocument("", "Data", null);
        Element tagList = document.getDocumentElement();

        //write data version
        Element elementFileFormat = document.createElement("FileFormat");
        // The version written is always 1.
        elementFileFormat.setAttribute("Version", "1");
        tagList.appendChild(elementFileFormat);

        //Writing Follows!
        /*
        <Data>
            <FileFormat Version="1"></FileFormat>
            <FreqencyList>
                <FreqencyUseData freqencyID="80" posX="-219" posY="65" posZ="336" Ang="0.0"> ->each freq
                  info
                </FreqencyUseData>
            </FreqencyList>
        </Data>
        */

        Element elementILSList = document.createElement("FreqencyList");


        // Element order follows HashMap iteration, so the file's order can differ between runs.
        for (Map.Entry<Integer, HashMap<BlockPos, ILSData>> entryFreq : ilsUseMap.entrySet()) {
            int frequencyID = entryFreq.getKey();
            HashMap<BlockPos, ILSData> freq = entryFreq.getValue();

            for (Map.Entry<BlockPos, ILSData> entry : freq.entrySet()) {
                Element elementILS = document.createElement("FreqencyUseData");
                BlockPos pos = entry.getKey();
                ILSData data = entry.getValue();

                // The coordinates come from the map key, not from the ILSData value.
                elementILS.setAttribute("freqencyID", String.valueOf(frequencyID));
                elementILS.setAttribute("posX", String.valueOf(pos.func_177958_n()));
                elementILS.setAttribute("posY", String.valueOf(pos.func_177956_o()));
                elementILS.setAttribute("posZ", String.valueOf(pos.func_177952_p()));
                // String.valueOf of the double gives text such as "0.0", which Double.parseDouble
                // reads back on load.
                elementILS.setAttribute("Ang", String.valueOf(data.AngDeg));
                elementILS.appendChild(document.createTextNode(data.info));

                elementILSList.appendChild(elementILS);
            }
        }
        tagList.appendChild(elementILSList);

        TransformerFactory transFactory = TransformerFactory.newInstance();
        Transformer transformer = null;
        try {
            // A configuration failure only prints the trace and leaves transformer null.
            transformer = transFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        }

        File saveDir = new File(DimensionManager.getCurrentSaveRootDirectory(), "AirpotMod/");
        DOMSource source = new DOMSource(document);
        // Opening a FileOutputStream truncates any existing file of this name.
        File newXML = new File(saveDir, fileName);
        FileOutputStream os = null;
        try {
            // If the file cannot be opened, only the trace is printed and os stays null.
            os = new FileOutputStream(newXML);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        StreamResult result = new StreamResult(os);
        try {
            assert transformer != null;
            transformer.transform(source, result);
        } catch (TransformerException e) {
            e.printStackTrace();
        }
        // Close runs after transform, and TransformerException is caught above, so the written
        // bytes are flushed even when the transform fails that way.
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds one frequency, 0, with one entry at the origin whose info is "Demo"; it is written
     * only when no data file exists.
     */
    private static final HashMap<Integer, HashMap<BlockPos, ILSData>> DefaultDemoData = new HashMap<Integer, HashMap<BlockPos, ILSData>>() {{
        put(0, new HashMap<BlockPos, ILSData>() {{
            put(new BlockPos(0, 0, 0), new ILSData(0.0, 0.0, 0.0, 0.0, "Demo"));
        }});
    }};
}
