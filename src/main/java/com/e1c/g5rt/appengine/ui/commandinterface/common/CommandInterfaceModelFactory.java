package com.e1c.g5rt.appengine.ui.commandinterface.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.FormCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.HandlerCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.command.SwitchableCommandHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.model.fragment.CommandFragmentHolder;
import com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment.IProjectCommandInterfaceFragmentRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

/**
 * Фабрика моделей команд и фрагментов командного интерфейса
 */
public interface CommandInterfaceModelFactory {
    /**
     *
     * @param rtMetadata метаданные фрагмента проекта
     * @param snapshot снимок метаданных нужный для обращения к зависимостям рантайм метаданных
     * @return экземпляр фрагмента
     */
    CommandFragmentHolder fragmentFromProject(IProjectCommandInterfaceFragmentRtMetadata rtMetadata, RtMetadataSnapshot snapshot);

    /**
     * @param valueType тип команды
     * @param snapshot снимок метаданных нужный для обращения к зависимостям рантайм метаданных
     * @return экземпляр команды
     */
    HandlerCommandHolder commandFromType(G5TypeSpec valueType, RtMetadataSnapshot snapshot);


    /**
     *
     * @param name имя фрагмента
     * @param snapshot снимок метаданных нужный для обращения к зависимостям рантайм метаданных
     * @return экземпляр фрагмента
     */
    CommandFragmentHolder fragmentByName(QName name, RtMetadataSnapshot snapshot);

    /**
     *
     * @param name имя команды
     * @param snapshot снимок метаданных нужный для обращения к зависимостям рантайм метаданных
     * @return экземпляр команды
     */
    FormCommandHolder commandByName(QName name, RtMetadataSnapshot snapshot);

    /**
     * @param valueType тип команды
     * @param snapshot  снимок метаданных нужный для обращения к зависимостям рантайм метаданных
     * @return экземпляр команды
     */
    SwitchableCommandHolder commandGroupFromType(G5TypeSpec valueType, RtMetadataSnapshot snapshot);
}
